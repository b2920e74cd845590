/*
 * Lets the user pick bookmark groups, either for one bookmark (edit mode) or for a list of
 * bookmarks (copy mode), and then returns a result to the hosting activity. A caller calls setData
 * and then getInstance. getInstance moves the static handoff into the new fragment's fields and
 * arguments and clears it. onCreate reloads those arguments and builds the presenter from them.
 * onViewCreated either redraws groups it already has or asks the presenter to load them, and the
 * loaded list arrives through showBookmarkGroups. The complete menu item sends the chosen groups
 * to the presenter, and onSuccess finishes the activity with RESULT_OK.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bookmark.BookmarkGroupAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing which bookmark groups a bookmark belongs to, or for copying bookmarks into
 * groups when isCopying is set. Its inputs arrive through the static mData handoff and are kept in
 * the arguments, so a fragment recreated by the system gets them back.
 */
public class UpdateGroupView extends BaseFragment implements UpdateGroupContract.View {
    private static final String TAG = "UpdateGroupView";

    /**
     * Extra key for the result intent; onSuccess fills it only in edit mode, with the first
     * bookmark.
     */
    public static final String BOOKMARK_ITEM = "bookmark_item";
    /**
     * These three keys match the three Data fields, so onCreate can rebuild the same state from
     * the arguments.
     */
    private static final String ARG_BOOKMARK_ITEMS = "bookmark_items";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_IS_COPYING = "is_copying";

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * In edit mode only element 0 is used, for loading, saving and the returned result; in copy
     * mode the whole list goes to the presenter.
     */
    ArrayList<BookmarkItem> mBookmarkItems;
    /**
     * Stays null until the first load; checkMenuItemEnabled and onClickConfirm treat null as
     * nothing to confirm. It outlives the view, so a new view reuses it.
     */
    ArrayList<BookmarkGroup> mBookmarkGroups;
    String mSource;
    boolean isCopying;

    /**
     * Null until onCreateOptionsMenu runs, so checkMenuItemEnabled does nothing before then.
     * Groups may arrive before or after the menu is built, so both paths call it.
     */
    private MenuItem mCompleteItem;
    private UpdateGroupContract.ActionListener mActionListener;

    /**
     * Writes the single static slot and overwrites any handoff that getInstance has not consumed
     * yet; it must run before getInstance.
     */
    public static void setData(GoToFragmentEvent.BookmarkData data) {
        mData = new Data();
        mData.bookmarkItems = data.bookmarkItems;
        mData.source = data.source;
        mData.isCopying = data.isCopying;
    }

    /**
     * Returns null unless setData was called since the last successful call, because mData is
     * cleared after use; each setData yields at most one fragment.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            UpdateGroupView view = new UpdateGroupView();
            view.mBookmarkItems = mData.bookmarkItems;
            view.mSource = mData.source;
            view.isCopying = mData.isCopying;
            Bundle args = new Bundle();
            args.putParcelableArrayList(ARG_BOOKMARK_ITEMS, mData.bookmarkItems);
            args.putString(ARG_SOURCE, mData.source);
            args.putBoolean(ARG_IS_COPYING, mData.isCopying);
            view.setArguments(args);
            // Clearing the slot means a second call without a new setData returns null.
            mData = null;
            return view;
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the fields keep their current values, and the presenter below is built
        // with whatever mSource holds.
        if (args != null) {
            mBookmarkItems = args.getParcelableArrayList(ARG_BOOKMARK_ITEMS);
            mSource = args.getString(ARG_SOURCE);
            isCopying = args.getBoolean(ARG_IS_COPYING);
        }
        // mSource must be set here, because the presenter takes it at construction.
        mActionListener = new UpdateGroupPresenter(this, mBookmarkManager,
                mErrorMessageManager, mProgressDialogManager, mSource);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);

        bindView(view);

        setHasOptionsMenu(true);

        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color));
        // Pull-to-refresh from the shared layout is switched off on this screen.
        mSwipeRefreshLayout.setEnabled(false);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.edit_bookmark_toolbar_title,
                    true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // When the view is rebuilt while the fragment lives on, the cached groups are drawn again
        // without a new request.
        if (mBookmarkGroups != null)  {
            showBookmarkGroups(mBookmarkGroups);
        } else {
            // Copy mode loads with no bookmark id, and edit mode loads for the first bookmark. In
            // edit mode a null or empty list loads nothing, so the list stays empty and complete
            // stays disabled.
            if (getActivity() != null && isCopying) {
                mActionListener.getGroupsOfBookmark(getActivity(), null);
            } else if (getActivity() != null && mBookmarkItems != null && mBookmarkItems.size() > 0) {
                mActionListener.getGroupsOfBookmark(getActivity(), mBookmarkItems.get(0).id);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bookmark_group_menu, menu);
        mCompleteItem = menu.findItem(R.id.complete);
        // enable and disable the menu item
        checkMenuItemEnabled();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.complete) {
            onClickConfirm();
            return true;
        } else if (item.getItemId() == R.id.create_group) {
            // The event carries the current items and source, so the group-creation screen works
            // on the same bookmarks.
            GoToFragmentEvent.BookmarkData data = new GoToFragmentEvent.BookmarkData(mBookmarkItems, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP, data));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the superclass teardown, while mListView is still set.
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A RESULT_OK for this request code is handled exactly like a successful save: the
            // activity finishes with a result.
            case 20:
                if (resultCode == Activity.RESULT_OK) {
                    onSuccess();
                }
                break;
        }
    }

    @Override
    public void showBookmarkGroups(List<BookmarkGroup> groups) {
        // update bookmark groups and show them in the list
        mBookmarkGroups = new ArrayList<>(groups);
        checkMenuItemEnabled();
        if (getActivity() != null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);
            MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(position -> {
                // The lambda reads mBookmarkGroups when it draws, and returns null for positions
                // at or past the group count. For example, with 3 groups, positions 0 to 2 get the
                // drawable and position 3 gets null.
                if (position >= mBookmarkGroups.size()) return null;
                return drawable;
            });

            mListView.addItemDecoration(itemDecoration);
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mListView.setAdapter(new BookmarkGroupAdapter(getActivity(), mBookmarkGroups,
                    0, true, null));
        }
    }

    @Override
    public void onSuccess() {
        // The result always uses RESULT_OK. For example, editing one bookmark returns an intent
        // holding that bookmark, and copying returns an empty intent.
        Intent data = new Intent();
        if (!isCopying && mBookmarkItems.size() > 0) {
            data.putExtra(BOOKMARK_ITEM, mBookmarkItems.get(0));
        }
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress swap the same two views, so the list and the spinner are
        // never visible together.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until groups are loaded. Copy mode sends every item with the groups; edit mode
     * sends only the first item, and with an empty list it sends nothing.
     */
    private void onClickConfirm() {
        if (getActivity() != null && mBookmarkGroups != null) {
            if (isCopying) {
                mActionListener.copyGroupsOfBookmark(getActivity(), mBookmarkItems, mBookmarkGroups);
            } else if (mBookmarkItems.size() > 0){
                mActionListener.editGroupsOfBookmark(getActivity(), mBookmarkItems.get(0), mBookmarkGroups);
            }
        }
    }

    private void checkMenuItemEnabled() {
        if (mCompleteItem != null) {
            // Enabled only when groups are loaded and non-empty.
            boolean state = (mBookmarkGroups != null && mBookmarkGroups.size() > 0);

            CharSequence title = mCompleteItem.getTitle();
            // The title is rebuilt with a color span over its full length, for example 0 to 4 for
            // a four-character title, so the enabled state also shows in its color.
            SpannableString spString = new SpannableString(title);
            int color = state ? R.color.kono_title_text_color : R.color.kono_light_gray;
            spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, color)),
                    0, title.length(), 0);
            mCompleteItem.setTitle(spString);

            mCompleteItem.setEnabled(state);
        }
    }

    /**
     * One static slot shared by every instance; the most recent setData wins.
     */
    private static class Data {
        private ArrayList<BookmarkItem> bookmarkItems;
        private String source;
        private boolean isCopying;
    }
    private static Data mData = null;
}
