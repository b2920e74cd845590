/*
 * Shows titles as plain text rows built in code and forwards a tap on any row to the listener with
 * that row's title. resetFilteredTitles replaces the contents of the list passed to the
 * constructor in place and redraws every row.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class FilterTitleAdapter extends RecyclerView.Adapter<FilterTitleAdapter.ViewHolder> {

    @SuppressWarnings("unused")
    private static final String TAG = FilterTitleAdapter.class.getSimpleName();
    private final Listener mListener;

    private final Activity mActivity;
    /**
     * Held by reference, so resetFilteredTitles also changes the caller's list.
     */
    private final List<Title> mTitles;

    public FilterTitleAdapter(Activity activity, List<Title> titles, Listener listener) {
        mActivity = activity;
        mTitles = titles;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No layout is inflated; the ViewHolder constructor sets the row's size, text style and
        // padding.
        TextView textView = new TextView(mActivity);
        return new ViewHolder(textView);
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.setContent(mTitles.get(i));
    }

    public void resetFilteredTitles(List<Title> titles) {
        // If titles is the same list instance as mTitles, clear empties it before addAll runs,
        // which leaves the adapter with no rows.
        mTitles.clear();
        mTitles.addAll(titles);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTextView = itemView;
            mTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // With a single argument, setTextSize takes the value in scaled pixels.
            mTextView.setTextSize(16);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
            // Side padding comes from 8 and top and bottom padding from 10, both passed through
            // LayoutUtils.dpToPx.
            int side = LayoutUtils.dpToPx(mActivity, 8);
            int top_bottom = LayoutUtils.dpToPx(mActivity, 10);
            mTextView.setPadding(side, top_bottom, side, top_bottom);
        }

        private void setContent(final Title title) {
            // Set text content.
            mTextView.setText(title.name);
            // The listener is reset on each bind, so a recycled row reports the title it currently
            // shows.
            mTextView.setOnClickListener(view -> mListener.onClickTitle(title));
        }
    }

    public interface Listener {
        void onClickTitle(Title title);
    }
}
