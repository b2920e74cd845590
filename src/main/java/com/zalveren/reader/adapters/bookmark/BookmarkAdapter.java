/*
 * Pages through the bookmarks of one group and shows them as article rows. It adds a trailing
 * loading row while more pages remain, or shows a single empty-state row once loading is finished
 * and nothing was found. Binding the loading row calls renew, which asks the action listener for
 * more items. resetLoadingStatus records whether more remain and also stores that flag per group
 * in MemoryCache, so a new adapter for the same group starts in the same state. Edit mode turns
 * taps into selection toggles that fill a queue of items to delete and report its size to the
 * toolbar.
 */
package com.zalveren.reader.adapters.bookmark;

import android.app.Activity;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.PagingAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.bookmark.BookmarkContract;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.fragments.EditableActionListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BookmarkAdapter extends PagingAdapter {
    private static final String TAG = "BookmarkAdapter";

    private final Activity mActivity;
    private final List<BookmarkItem> mBookmarkItems;
    private final BookmarkGroup mBookmarkGroup;
    /**
     * Items picked in edit mode; emptied whenever edit mode is switched.
     */
    private final Set<BookmarkItem> mDeletedQueue = new ArraySet<>();

    private final BookmarkContract.ActionListener mActionListener;
    private final EditableActionListener mEditActionListener;
    private boolean edit_mode;
    private BookmarkItem mSelectedItem;

    public BookmarkAdapter(Activity activity, BookmarkGroup bookmarkGroup, List<BookmarkItem> bookmarkItems,
                           BookmarkContract.ActionListener actionListener, EditableActionListener editActionListener) {
        // The starting state comes from the cached loading status for this group's id.
        super(MemoryCache.getBookmarkLoadingStatus(bookmarkGroup.id));
        mActivity = activity;
        mBookmarkGroup = bookmarkGroup;
        mBookmarkItems = bookmarkItems;
        mActionListener = actionListener;
        mEditActionListener = editActionListener;

        // If items are already present, or nothing is left to page in, the constructor asks for
        // the group's bookmarks at once. An empty, unfinished list instead waits for its loading
        // row to be bound, which starts the fetch through renew.
        if (bookmarkItems.size() > 0 || isFinished()) {
            actionListener.getBookmarkItems(activity);
        }
    }

    public void setEditMode(boolean edit_mode) {
        this.edit_mode = edit_mode;
        // Switching edit mode on or off drops any selection, and the full rebind redraws the
        // backgrounds and swaps the click handlers.
        mDeletedQueue.clear();
        notifyDataSetChanged();
    }

    public List<BookmarkItem> getDeletedQueue() {
        // Returns a copy, so changes to the returned list do not reach the queue.
        return new ArrayList<>(mDeletedQueue);
    }

    public BookmarkItem getSelectedItem() {
        return mSelectedItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is an article cell, 0 is the empty-state cell,
        // and the default branch (-1) is the loading view.
        switch (viewType) {
            case 1:
                View v1 = LayoutInflater.from(mActivity).inflate(R.layout.small_article_cell, parent, false);
                return new BookmarkAdapter.ViewHolder(v1);
            case 0:
                View v0 = LayoutInflater.from(mActivity).inflate(R.layout.bookmark_empty_cell, parent, false);
                return new EmptyViewHolder(v0);
            default:
                View v = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                return new LoadingView(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 0 items and finished, the single row is type 0. With 0 items and not finished, it
        // is -1, because position 0 is not below size 0. With 3 items unfinished, positions 0 to 2
        // give 1 and position 3 gives the loader.
        if (mBookmarkItems.size() == 0 && isFinished()) {
            return 0;
        } else if (position >= mBookmarkItems.size()) {
            return -1;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // These counts match the types above: an empty list has 1 row either way; 3 items finished
        // give 3 rows; 3 items unfinished give 4.
        if (mBookmarkItems.size() == 0) {
            return 1;
        } else if (isFinished()) {
            return mBookmarkItems.size();
        } else {
            return mBookmarkItems.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        switch (getItemViewType(n)) {
            case 1:
                BookmarkItem bookmarkItem = mBookmarkItems.get(n);
                ((BookmarkAdapter.ViewHolder) viewHolder).setContent(bookmarkItem);
                break;
            case 0:
                break;
            default:
                // Reaching the loading row is what pulls the next page; renew ignores the call
                // while a load is running or after loading has finished.
                renew();
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnCreateContextMenuListener(null);
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onRenewing() {
        // If a pivot item exists, its id is passed to the fetch; otherwise the same plain fetch as
        // in the constructor is used.
        final BookmarkItem bookmarkItem = mActionListener.getPivotItem();

        if (bookmarkItem != null) {
            mActionListener.getBookmarkItems(mActivity, bookmarkItem.id);
        } else {
            mActionListener.getBookmarkItems(mActivity);
        }
    }

    @Override
    public void resetLoadingStatus(boolean is_finished) {
        super.resetLoadingStatus(is_finished);
        MemoryCache.setBookmarkLoadingStatus(mBookmarkGroup.id, is_finished);
    }

    /**
     * When finished, every loaded item joins the queue and the toolbar count is updated. When
     * suspended, the listener is asked for all items instead, since not all are loaded yet. While
     * a page is loading, nothing happens.
     */
    public synchronized void selectAll() {
        if (isFinished()) {
            mDeletedQueue.addAll(mBookmarkItems);
            mEditActionListener.onRefreshToolbar(mDeletedQueue.size());
            notifyDataSetChanged();
        } else if (isSuspend()) {
            mActionListener.getAllBookmarkItems(mActivity);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        @BindView(R.id.article_image)
        ImageView mArticleCover;
        @BindView(R.id.has_media)
        ImageView mHasMedia;
        @BindView(R.id.magazine_title)
        TextView mMagazineTitle;
        @BindView(R.id.article_title)
        TextView mArticleTitle;
        @BindView(R.id.art_description)
        ViewGroup mArticleDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final BookmarkItem bookmarkItem) {
            mHasMedia.setVisibility(bookmarkItem.article.has_audio || bookmarkItem.article.has_video ? View.VISIBLE :
                    View.GONE);

            mArticleDescription.removeAllViews();
            mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, bookmarkItem.article));

            mArticleTitle.setText(bookmarkItem.article.title);

            final String magazine_title = bookmarkItem.magazine.name + " " + bookmarkItem.magazine.issue;
            mMagazineTitle.setText(magazine_title);

            // Read at bind time. The click handler below acts on this value, which stays current
            // because every toggle calls notifyDataSetChanged and so rebinds the row.
            final boolean isSelected = mDeletedQueue.contains(bookmarkItem);

            if (edit_mode && isSelected) {
                itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.kono_light_gray));
            } else {
                itemView.setBackgroundResource(R.drawable.bookmark_list_bg);
            }

            // In edit mode a tap toggles the item in the delete queue and reports the new count.
            // Otherwise a tap opens the article, and a long press records the item and then falls
            // through to the context menu.
            if (edit_mode) {
                itemView.setOnClickListener(view -> {
                    if (isSelected) {
                        mDeletedQueue.remove(bookmarkItem);
                    } else {
                        mDeletedQueue.add(bookmarkItem);
                    }
                    mEditActionListener.onRefreshToolbar(mDeletedQueue.size());
                    notifyDataSetChanged();
                });
            } else {
                itemView.setOnCreateContextMenuListener(this);
                itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        final GoToFragmentEvent.ArticleData articleData =
                                new GoToFragmentEvent.ArticleData(bookmarkItem, "bookmark");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                                articleData));
                    }
                });
                // Returning false lets the view go on to open its context menu, with mSelectedItem
                // already set for the menu's handler.
                itemView.setOnLongClickListener(view -> {
                    mSelectedItem = bookmarkItem;
                    return false;
                });
            }

            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(bookmarkItem.article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mArticleCover).build());
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            mActivity.getMenuInflater().inflate(R.menu.bookmark_item_menu, menu);
            // For the default group, the remove-from-group entry is taken out of the menu.
            if (mBookmarkGroup.isDefaultGroup()) {
                menu.removeItem(R.id.rm_bookmark_from_group);
            }
        }
    }

}
