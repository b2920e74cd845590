/*
 * Lists a fixed array of titles as selectable rows for a dialog and marks the rows whose index is
 * in the shared selection list. The adapter reads mSelected but does not modify it. A click hands
 * the row index to the listener and then rebinds every row, so any change the listener made to the
 * list shows up at once.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.List;

public class KonoDialogAdapter extends RecyclerView.Adapter<KonoDialogAdapter.KonoDialogHolder> {
    @SuppressWarnings("unused")
    private static final String TAG = "KonoDialogAdapter";

    private final Activity mActivity;
    private final String[] mTitles;
    /**
     * Indices of selected rows, held by reference. Null means the dialog shows no selection marker
     * at all.
     */
    private final List<Integer> mSelected;
    private final KonoDialog.OnItemClickListener mListener;

    public KonoDialogAdapter(Activity activity, String[] titles, List<Integer> selected, final KonoDialog.OnItemClickListener listener) {
        mActivity = activity;
        mTitles = titles;
        mSelected = selected;
        mListener = listener;
    }

    @Override
    public KonoDialogAdapter.KonoDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.choose_item_cell, parent, false);
        return new KonoDialogHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mTitles.length;
    }

    @Override
    public void onBindViewHolder(KonoDialogAdapter.KonoDialogHolder holder, final int position) {
        holder.mTitle.setText(mTitles[position]);
        holder.mTitle.setTextSize(15);
        holder.mTitle.setLineSpacing(0, 1.1f);

        // For example, with mSelected holding [2], row 2 is drawn bold, shows its icon and gets
        // the tinted background, while every other row is plain.
        if (mSelected != null && mSelected.contains(position)) {
            holder.mTitle.setTypeface(Typeface.DEFAULT_BOLD);
            holder.mIcon.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.fitreading_preface_bg));
        } else {
            holder.mTitle.setTypeface(Typeface.DEFAULT);
            // GONE when there is no selection list, which collapses the icon's space. Otherwise
            // INVISIBLE, so unselected rows keep the icon's space.
            holder.mIcon.setVisibility(mSelected == null ? View.GONE : View.INVISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, android.R.color.transparent));
        }

        if (mListener != null)
            holder.itemView.setOnClickListener(v -> {
                // position is the value captured at bind time. The following notifyDataSetChanged
                // rebinds all rows, so the highlight follows whatever the listener changed.
                mListener.onItemClick(position);
                notifyDataSetChanged();
            });
    }

    static class KonoDialogHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView mTitle;
        @BindView(R.id.chosen_item) View mIcon;

        KonoDialogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
