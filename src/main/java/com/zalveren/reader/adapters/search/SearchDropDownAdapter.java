/*
 * Lists a fixed array of search options and highlights the one at the selected position with a
 * green title and a visible check icon. Tapping any row reports its adapter position to the
 * listener. The selection is fixed at construction, so the highlight does not move by itself after
 * a tap.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.search.SearchConstant;

public class SearchDropDownAdapter extends RecyclerView.Adapter<SearchDropDownAdapter.ViewHolder> {

    private final Activity mActivity;
    private final SearchConstant.Value[] mConstants;
    /**
     * A value outside 0 to length - 1 highlights no row.
     */
    private final int mSelectedPosition;
    private final Listener mListener;

    SearchDropDownAdapter(Activity activity, SearchConstant.Value[] constants,
                                 int selectedPosition, Listener listener) {
        mActivity = activity;
        mConstants = constants;
        mSelectedPosition = selectedPosition;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.search_dropdown_item_cell,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mConstants.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Setup the content.
        SearchConstant.Value constant = mConstants[position];
        // Selection is decided by position alone, so two equal constants at different positions
        // are highlighted independently.
        boolean isSelected = mSelectedPosition == position;
        holder.setContent(constant, isSelected);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.icon)
        ImageView mIcon;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(SearchConstant.Value constant, boolean isSelected) {
            // Setup title.
            mTitle.setText(constant.nameId);
            // Setup the text color.
            mTitle.setTextColor(ContextCompat.getColor(mActivity,
                    isSelected ? R.color.kono_dark_green_2 : R.color.kono_light_black));
            // Setup selected check icon.
            mIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            // Setup the click action.
            itemView.setOnClickListener(view -> mListener.onItemSelected(getAdapterPosition()));
        }
    }

    public interface Listener {
        void onItemSelected(int selectedPosition);
    }
}
