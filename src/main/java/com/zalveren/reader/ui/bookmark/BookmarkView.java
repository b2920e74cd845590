/*
 * Fragment that shows one bookmark group's items in a swipe-to-refresh list and routes its menus
 * to BookmarkPresenter. The group comes from newInstance or from the fragment arguments. onCreate
 * builds the presenter with that group, and onCreateView binds the views and registers a local
 * broadcast receiver. refreshFragment builds the adapter only when none is set, over the list from
 * getCachedBookmarkItem; later resumes and presenter callbacks only notify that adapter. Edit mode
 * swaps the visible menu items and lets the adapter collect selected items for copying or removal.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bookmark.BookmarkAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.EditableFragment;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookmarkView extends EditableFragment implements BookmarkContract.View,
    SwipeRefreshLayout.OnRefreshListener {

  private static final String TAG = "BookmarkView";
  /**
   * Set by newInstance, or read back from the arguments in onCreate after recreation. It must be
   * set before the presenter captures it there.
   */
  BookmarkGroup mBookmarkGroup;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mListView;
  /**
   * Holds the presenter. It is also handed to the base fragment as its API-calling presenter.
   */
  private BookmarkContract.ActionListener mActionListener;
  /**
   * Last posted runnable that stops the refresh spinner, kept so onDestroyView can cancel it.
   */
  private Runnable mRunnable;

  /**
   * On a "renew_filter" broadcast the adapter is dropped first, so refreshFragment rebuilds the
   * whole list from the cache instead of only notifying.
   */
  private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      mListView.setAdapter(null);
      refreshFragment();
    }
  };

  public static Fragment newInstance(BookmarkGroup group) {
    BookmarkView fragment = new BookmarkView();
    fragment.mBookmarkGroup = group;
    Bundle args = new Bundle();
    args.putParcelable("bookmark_group", group);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getActionMenu() {
    return R.menu.bookmark_menu;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A group already set by newInstance takes precedence over the arguments.
    if (mBookmarkGroup == null && getArguments() != null) {
      mBookmarkGroup = getArguments().getParcelable("bookmark_group");
    }
    /**
     * Initialize presenter.
     */
    mActionListener =
        new BookmarkPresenter(
            this,
            mBookmarkManager,
            mErrorMessageManager,
            mProgressDialogManager,
            mBookmarkGroup);
    setApiCallingPresenter(mActionListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.page_layout, container, false);
    bindView(rootView);
    setHasOptionsMenu(true);
    // Long-pressing a row opens the context menu that onContextItemSelected handles.
    registerForContextMenu(mListView);

    mSwipeRefreshLayout.setOnRefreshListener(this);
    // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long as
    // the view.
    mLocalBroadcastManager.registerReceiver(
        mRenewReceiver,
        new IntentFilter("renew_filter")
    );

    rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color));

    if (getActivity() != null) {
      mNavigationManager.showToolbar(getActivity(), mBookmarkGroup.name, true, false);
    }
    return rootView;
  }

  /**
   * Which of these items are visible at any time is decided by onEditModeChanged.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    if (item.getItemId() == R.id.select_all) {
      onSelectAll();
      return true;
    } else if (item.getItemId() == R.id.copy) {
      copyBookmarks();
      return true;
    } else if (item.getItemId() == R.id.remove_bookmark) {
      showRemoveItemsDialog();
      return true;
    } else if (item.getItemId() == R.id.edit_bookmark_list) {
      setEditMode(true);
      return true;
    } else if (item.getItemId() == R.id.edit_group) {
      // edit group
      GoToFragmentEvent.BookmarkGroupData data =
          new GoToFragmentEvent.BookmarkGroupData(mBookmarkGroup);

      EventBus.getDefault().post(
          new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP, data)
      );
      return true;
    } else if (item.getItemId() == R.id.remove_group) {
      showRemoveGroupDialog();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // The adapter records which row opened the context menu. With no adapter or no selected row,
    // the default handling runs.
    if (mListView.getAdapter() != null) {
      BookmarkItem targetItem = ((BookmarkAdapter) mListView.getAdapter()).getSelectedItem();
      if (targetItem != null) {
        if (item.getItemId() == R.id.edit_bookmark) {
          // to edit the item
          GoToFragmentEvent.BookmarkData data =
              new GoToFragmentEvent.BookmarkData(targetItem, "update_bookmark");
          EventBus.getDefault().post(
              new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP, data)
          );
          return true;
        } else if (item.getItemId() == R.id.rm_bookmark_from_group && getActivity() != null) {
          mActionListener.removeBookmarkItemsFromGroup(
              getActivity(),
              Collections.singletonList(targetItem));
          return true;
        } else if (item.getItemId() == R.id.rm_bookmark) {
          showRemoveItemDialog(targetItem);
          return true;
        }
      }
    }
    return super.onContextItemSelected(item);
  }

  /**
   * Outside edit mode, edit-list shows, and edit-group and remove-group show only for a
   * non-default group. In edit mode, only select-all, copy and remove show.
   */
  @Override
  protected void onEditModeChanged(boolean isEditMode) {
    resetMenuItem(R.id.edit_bookmark_list, !isEditMode);
    resetMenuItem(R.id.edit_group, (!isEditMode && !mBookmarkGroup.isDefaultGroup()));
    resetMenuItem(R.id.remove_group, (!isEditMode && !mBookmarkGroup.isDefaultGroup()));
    resetMenuItem(R.id.select_all, isEditMode);
    resetMenuItem(R.id.copy, isEditMode);
    resetMenuItem(R.id.remove_bookmark, isEditMode);

    if (isEditMode) {
      // Refresh toolbar including the buttons.
      onRefreshToolbar(0);
    } else {
      if (getActivity() != null) {
        mNavigationManager.showActionbar(getActivity(), mBookmarkGroup.name, true);
        mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.icon_back);
        ((ApiCallingPresenter) mActionListener).clear();
      }
    }
    if (mListView.getAdapter() != null) {
      ((BookmarkAdapter) mListView.getAdapter()).setEditMode(isEditMode);
    }
  }

  @Override
  public void onDestroyView() {
    // The pending spinner runnable is cancelled and the receiver unregistered before the view is
    // destroyed, so neither touches views that no longer exist.
    mListView.setAdapter(null);
    mSwipeRefreshLayout.removeCallbacks(mRunnable);
    mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (getActivity() != null && resultCode == Activity.RESULT_OK) {
      // Both request codes show the edit-success message. Code 20 also resets the action bar title
      // and back button.
      if (requestCode == 20) {
        mNavigationManager.showActionbar(getActivity(), mBookmarkGroup.name, true);
        mErrorMessageManager.showCustomError(getActivity(), R.string.edit_group_success);
      } else if (requestCode == 21) {
        mErrorMessageManager.showCustomError(getActivity(), R.string.edit_group_success);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume refreshes the list: the first one builds the adapter, and later ones only notify
    // it.
    refreshFragment();
  }

  /**
   * Needs an attached activity to build the adapter. If none is attached and no adapter exists,
   * nothing happens until the next call.
   */
  private void refreshFragment() {
    if (mListView.getAdapter() != null) {
      mListView.getAdapter().notifyDataSetChanged();
    } else {
      if (getActivity() != null) {
        final List<BookmarkItem> bookmarkItems = mActionListener.getCachedBookmarkItem();
        Drawable dividerDrawable = ContextCompat.getDrawable(
            mContext,
            R.drawable.listview_divider);
        // Old decorations are removed first, so rebuilding after a renew broadcast does not stack
        // dividers.
        while (mListView.getItemDecorationCount() > 0) {
          mListView.removeItemDecorationAt(0);
        }
        // The list size is read each time a divider is asked for. With 20 cached items, positions
        // 0 to 19 get the divider and position 20 or higher gets none.
        mListView.addItemDecoration(new MyDividerItemDecoration(position -> {
          if (position >= bookmarkItems.size()) {
            return null;
          } else {
            return dividerDrawable;
          }
        }));

        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(),
            LinearLayoutManager.VERTICAL, false));
        mListView.setAdapter(new BookmarkAdapter(
            getActivity(),
            mBookmarkGroup,
            bookmarkItems,
            mActionListener,
            this));
      }
    }
  }

  @Override
  public void onRefresh() {
    if (getActivity() != null) {
      mActionListener.getBookmarkItems(getActivity());
    }
    if (mSwipeRefreshLayout.isRefreshing()) {
      // Each refresh replaces the stored runnable, so onDestroyView can cancel only the latest
      // one.
      mRunnable = () -> mSwipeRefreshLayout.setRefreshing(false);
      mSwipeRefreshLayout.postDelayed(mRunnable, 500);
    }
  }

  @Override
  public void resetLoadingStatus(boolean isFinished) {
    if (mListView.getAdapter() != null) {
      ((BookmarkAdapter) mListView.getAdapter()).resetLoadingStatus(isFinished);
    }
  }

  @Override
  public void notifyItemRemoved(int index) {
    // A negative index means there is nothing to animate. After notifying the removal, rows from
    // index to the end are rebound: with getItemCount() returning 9 after a removal at 3, rows 3
    // through 8 are rebound.
    if (mListView.getAdapter() != null && index >= 0) {
      mListView.getAdapter().notifyItemRemoved(index);
      mListView.getAdapter().notifyItemRangeChanged(index, mListView.getAdapter().getItemCount() - index);
    }
  }

  @Override
  public void onGroupRemoved() {
    // back to groups page
    if (getTargetFragment() != null) {
      Intent intent = new Intent();
      intent.putExtra("removed_group", mBookmarkGroup);
      getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
    if (getActivity() != null) {
      getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
  }

  @Override
  public void onSelectAll() {
    if (mListView.getAdapter() != null) {
      ((BookmarkAdapter) mListView.getAdapter()).selectAll();
    }
  }

  /**
   * Copy and remove are enabled, and get active icons, only when at least one item is selected. A
   * count of zero disables both.
   */
  @Override
  public void onRefreshToolbar(int selectItemNum) {
    super.onRefreshToolbar(selectItemNum);

    MenuItem copyButton = getMenuItem(R.id.copy);
    MenuItem removeButton = getMenuItem(R.id.remove_bookmark);

    if (copyButton != null) {
      copyButton.setEnabled(selectItemNum > 0);
      copyButton.setIcon(selectItemNum > 0
          ? R.drawable.icon_add_active
          : R.drawable.icon_add_disable);
      copyButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    if (removeButton != null) {
      removeButton.setEnabled(selectItemNum > 0);
      removeButton.setIcon(selectItemNum > 0
          ? R.drawable.icon_delete_active
          : R.drawable.icon_delete_disable);
      removeButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

  }

  /**
   * Uses the adapter's selection queue, the same one removal uses, as the items to copy into a
   * group, then leaves edit mode.
   */
  private void copyBookmarks() {
    if (mListView.getAdapter() != null) {
      List<BookmarkItem> bookmarkItems =
          ((BookmarkAdapter) mListView.getAdapter()).getDeletedQueue();
      GoToFragmentEvent.BookmarkData data =
          new GoToFragmentEvent.BookmarkData(bookmarkItems, "update_bookmark");
      EventBus.getDefault().post(
          new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP, data)
      );
      setEditMode(false);
    }
  }

  /**
   * In the default group, removing a bookmark asks for confirmation first. In other groups the
   * context action removes the whole bookmark at once, with no dialog.
   */
  private void showRemoveItemDialog(final BookmarkItem targetItem) {
    if (getActivity() == null) {
      return;
    }

    if (mBookmarkGroup.isDefaultGroup()) {
      // Show Alert.
      new AlertDialog.Builder(getActivity())
          .setTitle(R.string.remove_bookmark_dialog)
          .setPositiveButton(R.string.ok, (dialog, which) -> {
            mActionListener.removeBookmarkItems(
                getActivity(),
                Collections.singletonList(targetItem));
          })
          .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {
          })
          .show();
    } else {
      mActionListener.removeBookmarkItems(
          getActivity(),
          Collections.singletonList(targetItem));
    }

  }

  /**
   * The selection is read before any dialog opens. The default group only confirms removal, and
   * cancelling keeps edit mode. Other groups offer choice 0, removing the items from this group,
   * or choice 1, removing the bookmarks entirely, and either choice exits edit mode.
   */
  private void showRemoveItemsDialog() {
    if (mListView.getAdapter() == null || getActivity() == null) {
      return;
    }
    final List<BookmarkItem> bookmarkItems =
        ((BookmarkAdapter) mListView.getAdapter()).getDeletedQueue();

    if (mBookmarkGroup.isDefaultGroup()) {
      // Show Alert.
      new AlertDialog.Builder(getActivity())
          .setTitle(R.string.remove_bookmark_dialog)
          .setPositiveButton(R.string.ok, (dialog, which) -> {
            mActionListener.removeBookmarkItems(
                getActivity(),
                bookmarkItems);
            setEditMode(false);
          })
          .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {
          })
          .show();
    } else {
      new KonoDialog.Builder(getActivity())
          .setAdapter(new String[]{
              getString(R.string.remove_bookmark_from_group),
              getString(R.string.remove_bookmark)
          }, 0, which -> {
            if (which == 0) {
              mActionListener.removeBookmarkItemsFromGroup(getActivity(), bookmarkItems);
            } else {
              mActionListener.removeBookmarkItems(getActivity(), bookmarkItems);
            }
            setEditMode(false);
          })
          .show();
    }
  }

  /**
   * Removal starts only after confirmation. On success the presenter calls onGroupRemoved.
   */
  private void showRemoveGroupDialog() {
    if (getActivity() != null) {
      new AlertDialog.Builder(getActivity())
          .setTitle(R.string.remove_group_dialog)
          .setPositiveButton(R.string.ok, (dialog, which) ->
              mActionListener.removeBookmarkGroup(getActivity()))
          .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {
          })
          .show();
    }
  }
}
