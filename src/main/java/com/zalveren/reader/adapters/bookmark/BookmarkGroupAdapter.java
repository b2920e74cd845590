/*
 * Lists bookmark groups as rows with a cover image, a title and a count line. When the list is
 * empty it shows one centered placeholder message instead. The edit_mode flag decides whether a
 * row shows its selection mark or a next arrow. A tap either goes to the listener or, when there
 * is no listener, flips the group's isSelected flag in place and redraws every row. View type,
 * item count and binding all branch on the same empty-or-not test, so the three methods must stay
 * in step.
 */
package com.zalveren.reader.adapters.bookmark;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

public class BookmarkGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private  final static String TAG = "BookmarkGroupAdapter";

    private final Activity mActivity;
    private final List<BookmarkGroup> mBookmarkGroups;
    /**
     * Layout background resource for group rows, applied only when it is greater than zero; 0
     * keeps the inflated layout's own background.
     */
    private final int mBackgroundId;
    /**
     * True shows the selection mark on selected groups and hides the next arrow; false hides the
     * mark and shows the arrow.
     */
    private final boolean edit_mode;
    /**
     * May be null; a null listener turns a row tap into a selection toggle.
     */
    private Listener mListener;

    public interface Listener {
        void onItemClick(BookmarkGroup bookmarkGroup);
    }

    public BookmarkGroupAdapter(Activity activity, List<BookmarkGroup> bookmarkGroups, int backgroundId, boolean edit_mode, Listener listener) {
        this.mActivity = activity;
        this.mBookmarkGroups = bookmarkGroups;
        this.mBackgroundId = backgroundId;
        this.edit_mode = edit_mode;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 is the empty-state row, anything else is a group row.
        if (viewType == 0) {
            return new EmptyViewHolder(new TextView(mActivity));
        } else {
            View bookmarkCellView = LayoutInflater.from(mActivity).inflate(R.layout.bookmark_group_cell, viewGroup, false);
            return new BookmarkGroupCell(bookmarkCellView);
        }
    }

    /**
     * The type depends only on whether the list is empty, never on position, so every row of a
     * non-empty list is type 1.
     */
    @Override
    public int getItemViewType(final int position) {
        if (mBookmarkGroups.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * An empty list still reports one item so the placeholder row exists at position 0: 0 groups
     * gives 1 row, 3 groups gives 3 rows.
     */
    @Override
    public int getItemCount() {
        if (mBookmarkGroups.size() == 0) {
            return 1;
        } else {
            return mBookmarkGroups.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                EmptyViewHolder emptyView = (EmptyViewHolder) viewHolder;
                emptyView.setContent();
                break;
            case 1:
                BookmarkGroupCell bookmarkGroupCell = (BookmarkGroupCell) viewHolder;
                // Safe to index by position because type 1 only occurs when the list is non-empty
                // and the count equals its size.
                BookmarkGroup bookmarkGroup = mBookmarkGroups.get(position);
                bookmarkGroupCell.setContent(bookmarkGroup);
                break;
        }
    }

    private class BookmarkGroupCell extends RecyclerView.ViewHolder {

        private final ImageView mGroupCover;
        private final TextView mGroupTitle;
        private final TextView mGroupDescription;
        private final ImageView mChooseItem;
        private final ImageView mNextIcon;

        BookmarkGroupCell(View itemView) {
            super(itemView);
            mGroupCover = itemView.findViewById(R.id.group_cover);
            mGroupTitle = itemView.findViewById(R.id.group_title);
            mGroupDescription = itemView.findViewById(R.id.group_description);
            mChooseItem = itemView.findViewById(R.id.chosen_item);
            mNextIcon = itemView.findViewById(R.id.next_icon);
            if (mBackgroundId > 0) {
                itemView.setBackgroundResource(mBackgroundId);
            }
        }

        private void setContent(final BookmarkGroup bookmarkGroup) {
            mGroupTitle.setText(bookmarkGroup.name);
            mGroupDescription.setText(mActivity.getString(R.string.bookmark_group_count, bookmarkGroup.count));
            // The mark needs both edit mode and a selected group; outside edit mode it stays
            // hidden even for selected groups.
            mChooseItem.setVisibility(edit_mode && bookmarkGroup.isSelected ? View.VISIBLE : View.GONE);
            mNextIcon.setVisibility(edit_mode ? View.GONE : View.VISIBLE);
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(bookmarkGroup.main_image)
                    .placeHolder(R.color.article_bg)
                    .imageView(mGroupCover)
                    .build();

            // The image is requested on every bind because the cover view is reused when rows are
            // recycled.
            ImageLoader.getInstance().loadImage(options);

            // The click listener is replaced on each bind, so a recycled row reports the group it
            // currently shows.
            itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onItemClick(bookmarkGroup);
                } else {
                    // The model flag is changed directly and every row is rebound so the mark
                    // visibility is recomputed; the mark only appears if edit_mode is true.
                    bookmarkGroup.isSelected = !bookmarkGroup.isSelected;
                    notifyDataSetChanged();
                }
            });
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;

        EmptyViewHolder(TextView itemView) {
            super(itemView);
            mTextView = itemView;

            mTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 60dp of top and bottom padding, converted to pixels for the screen density.
            int padding = LayoutUtils.dpToPx(mActivity, 60);
            mTextView.setPadding(0, padding, 0, padding);
        }

        private void setContent() {
            mTextView.setText(R.string.add_bookmark_empty_screen);
            mTextView.setTextSize(14);
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            // No extra spacing, a 1.3 line-height multiplier.
            mTextView.setLineSpacing(0, 1.3f);

            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
        }
    }
}
