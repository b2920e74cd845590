/*
 * Shows a list of text rows whose count, titles and selected state are read from a
 * NavigationListView.Listener on each bind, so the adapter keeps no item data of its own. Each row
 * is a bare TextView made in code. Binding styles the row as selected or not. Only unselected rows
 * get a click handler, which passes the row's current position back to the same listener.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.custom_view.NavigationListView;

public class NavigationListAdapter extends RecyclerView.Adapter<NavigationListAdapter.DefaultTabHolder> {
    private static final String TAG = "NavigationListAdapter";

    private final Activity mActivity;
    private final NavigationListView.Listener mListener;

    public NavigationListAdapter(Activity activity, NavigationListView.Listener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public DefaultTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated, so the holder constructor sets its
        // layout params and background.
        return new DefaultTabHolder(new TextView(mActivity));
    }

    @Override
    public int getItemCount() {
        return mListener.getCount();
    }

    @Override
    public void onBindViewHolder(DefaultTabHolder holder, int position) {
        holder.setContent(mListener.getTitle(position), mListener.isItemSelected(position));
    }

    class DefaultTabHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        DefaultTabHolder(final TextView itemView) {
            super(itemView);
            mTextView = itemView;
            // Full width and wrapped height, because a view made in code gets no layout params
            // from XML.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setBackgroundResource(R.drawable.navigation_list_bg);
        }

        private void setContent(String title, boolean is_selected) {
            mTextView.setText(title);
            mTextView.setTextSize(16);

            // Padding is 20dp on every side, converted to pixels for this activity's screen
            // density and reapplied on every bind.
            int padding_size = LayoutUtils.dpToPx(mActivity, 20);
            mTextView.setPadding(padding_size, padding_size, padding_size, padding_size);

            // A selected row gets a plain colour background, bold text and no click listener, so
            // tapping the current item does nothing. An unselected row gets the drawable
            // background back, normal-weight text and a listener.
            if (is_selected) {
                mTextView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.kono_night_mode_text));
                mTextView.setTypeface(Typeface.DEFAULT_BOLD);
                mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
                mTextView.setOnClickListener(null);
            } else {
                mTextView.setBackgroundResource(R.drawable.navigation_list_bg);
                mTextView.setTypeface(Typeface.DEFAULT);
                mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_button_disable));
                // The position is read when the click happens, not captured at bind time, so it
                // stays right after rows move.
                mTextView.setOnClickListener(view -> mListener.onItemClick(getAdapterPosition()));
            }
        }

    }
}
