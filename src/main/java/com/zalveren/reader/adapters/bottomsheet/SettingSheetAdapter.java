/*
 * Shows a list of strings as plain, centred text rows and highlights the row whose position equals
 * the index given at construction. Each row is a TextView built in code. The holder's constructor
 * styles it once, and setContent fills it on every bind. A tap reports the row's current adapter
 * position to the supplied OnItemClickListener.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class SettingSheetAdapter extends RecyclerView.Adapter<SettingSheetAdapter.SettingSheetHolder> {
    private static final String TAG = "SettingSheetAdapter";
    private final Activity mActivity;
    private final List<String> mItems;
    /**
     * Position of the highlighted row. It is fixed for the adapter's lifetime, so moving the
     * highlight needs a new adapter. An index outside the list's range leaves every bound row
     * unhighlighted.
     */
    private final int mIndex;
    private final OnItemClickListener mListener;

    public SettingSheetAdapter(Activity activity, List<String> items, int index, OnItemClickListener listener) {
        mActivity = activity;
        mItems = items;
        mIndex = index;
        mListener = listener;
    }

    @NonNull
    @Override
    public SettingSheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout is inflated and the parent is not used; the holder's constructor gives the
        // bare TextView its size, text size, gravity and padding.
        return new SettingSheetHolder(new TextView(mActivity));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SettingSheetHolder holder, int position) {
        holder.setContent(mItems.get(position));
    }

    class SettingSheetHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        private SettingSheetHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = (TextView) itemView;
            mTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextView.setTextSize(16);
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            // 16dp is converted to pixels for the screen density and applied only above and below
            // the text.
            final int padding = LayoutUtils.dpToPx(mActivity, 16);
            mTextView.setPadding(0, padding, 0, padding);
        }

        private void setContent(String content) {
            mTextView.setText(content);
            final int selectedColor = ContextCompat.getColor(mActivity, R.color.kono_red_2);
            final int unselectedColor = ContextCompat.getColor(mActivity, R.color.kono_light_black);
            // Colour is recomputed on every bind because recycled holders move between positions.
            // For example, with index 2 only the row at position 2 gets the selected colour.
            final int txtColor = getAdapterPosition() == mIndex ? selectedColor : unselectedColor;
            mTextView.setTextColor(txtColor);
            // The position is read when the click happens, not when the row is bound, so the
            // listener gets the row's current place.
            mTextView.setOnClickListener(view -> mListener.onItemClick(getAdapterPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
