/*
 * Fragment showing downloaded magazines: either the whole shelf, where a spinner switches between
 * a date grid and a per-title list, or the magazines of one title when built with a
 * BookShelfTitleItem. onCreate builds the presenter and onResume asks it for data only when no
 * adapter exists; the presenter answers through the show and notify methods here. mDeleteItemQueue
 * is the multi-select state, shared with the grid adapter and driven by the
 * MultipleDeleteActionBar callbacks. refreshActionMenu swaps the action bar between the delete bar
 * and the title-plus-spinner bar according to that queue. Deleting goes through a confirmation
 * dialog, the presenter, and then item-by-item removal from the adapter.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.MySpinnerAdapter;
import com.zalveren.reader.adapters.vertical_scroll.BookShelfListAdapter;
import com.zalveren.reader.adapters.vertical_scroll.BookShelfTitleListAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SpinnerItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.MultipleDeleteActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class BookShelfView extends BaseFragment implements BookShelfContract.View,
        MultipleDeleteActionBar.MultipleDeleteListener {
    private static final String TAG = BookShelfView.class.getSimpleName();
    @BindView(R.id.bookshelf_list_view)
    RecyclerView mListView;
    @BindView(R.id.bookshelf_empty_screen)
    TextView mEmptyLayout;

    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Static, so the chosen spinner position (0 download time, 1 title) is shared by all instances
     * of this fragment and survives its recreation within the process.
     */
    private static int mSelectedTab;
    /**
     * True when the action bar should offer a back button; restored from the arguments in
     * onCreate.
     */
    boolean canBack;
    /**
     * Non-null means this fragment shows a single title's magazines instead of the whole shelf.
     */
    BookShelfTitleItem mBookShelfTitleItem;

    /**
     * Magazines currently selected for deletion. The same list object is handed to
     * BookShelfListAdapter, and its size here decides whether the delete bar is shown.
     */
    private final List<Magazine> mDeleteItemQueue = new LinkedList<>();
    private Spinner mSpinner;
    private MultipleDeleteActionBar mToolbar;
    private BookShelfContract.ActionListener mActionListener;

    public static Fragment newInstance(BookShelfTitleItem bookShelfTitleItem) {
        BookShelfView fragment = new BookShelfView();
        // Set on the field directly and also stored in the arguments, so the title item is present
        // both now and after the system recreates the fragment.
        fragment.mBookShelfTitleItem = bookShelfTitleItem;
        fragment.canBack = true;
        fragment.setArguments(toArguments(bookShelfTitleItem, true));
        return fragment;
    }

    public static Fragment newInstance(boolean canBack) {
        BookShelfView fragment = new BookShelfView();
        fragment.canBack = canBack;
        fragment.setArguments(toArguments(null, canBack));
        return fragment;
    }

    /**
     * The title and the back flag, also kept in the new fragment's arguments so that a fragment
     * recreated by the system gets them back in onCreate.
     */
    private static Bundle toArguments(BookShelfTitleItem bookShelfTitleItem, boolean canBack) {
        Bundle args = new Bundle();
        if (bookShelfTitleItem != null) {
            args.putString("title_id", bookShelfTitleItem.titleId);
            args.putString("title_name", bookShelfTitleItem.titleName);
        }
        args.putBoolean("can_back", canBack);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            canBack = getArguments().getBoolean("can_back");
            // Only rebuilt when the field is null, which is the case for a fragment recreated from
            // its arguments, not one made by newInstance.
            if (mBookShelfTitleItem == null && getArguments().getString("title_id") != null) {
                mBookShelfTitleItem = new BookShelfTitleItem(getArguments().getString("title_id"),
                        getArguments().getString("title_name"));
            }
        }
        // Built once per fragment instance, after the arguments are read, so later lifecycle calls
        // can already use it.
        mActionListener = new BookShelfPresenter(this, mIssueDownloadManager, mDbSynchronizeModule);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.book_shelf_list_layout, container, false);
        bindView(view);

        // The delete bar and spinner are made only while attached to an activity. setupSpinner
        // returns early when mSpinner is null.
        if (getActivity() != null) {
            mToolbar = new MultipleDeleteActionBar(getActivity(), true, this);
            mSpinner = mNavigationManager.showSpinner(getActivity(), Gravity.END);
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.BOOKSHELF_TAB);
            mNavigationManager.showToolbar(getActivity(), "", canBack, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupSpinner();
        refreshActionMenu();

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // While any magazine is selected, a released back key leaves the delete mode through the
        // toolbar. Returning true consumes the key, so the screen itself is not left.
        view.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK &&
                    mToolbar != null && mDeleteItemQueue.size() > 0) {
                mToolbar.clickBack();
                return true;
            }
            return false;
        });
        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An existing adapter means data was already loaded, so only a redraw is done. The adapter
        // is cleared in onDestroyView, so a recreated view loads again.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else if (mBookShelfTitleItem == null) {
            // Whole shelf: load the tab the spinner last showed.
            mActionListener.getAllMagazinesByTab(mSelectedTab);
        } else {
            mActionListener.getAllMagazinesByTitle(mBookShelfTitleItem.titleId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a screen with a back button, and only when its activity is finishing, replaces the
        // exit animation.
        if (canBack && getActivity() != null && getActivity().isFinishing())
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter makes the next onResume on a new view reload from the presenter.
        // The toolbar and spinner belong to the old view and are nulled with it.
        mListView.setAdapter(null);
        mToolbar = null;
        mSpinner = null;
        super.onDestroyView();
    }

    @Override
    public void onBack() {
        // Leaving delete mode clears the selection. The adapter is redrawn so selection marks
        // disappear.
        mDeleteItemQueue.clear();
        refreshActionMenu();
        if (mListView.getAdapter() != null)
            mListView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSelectAll(boolean isSelected) {
        // Select-all only applies to the grid adapter; the title list has no selection.
        if (mListView.getAdapter() != null && mListView.getAdapter() instanceof BookShelfListAdapter) {
            BookShelfListAdapter adapter = (BookShelfListAdapter) mListView.getAdapter();
            mDeleteItemQueue.clear();
            // isSelected true fills the queue with every magazine the adapter holds; false leaves
            // it empty.
            if (isSelected) mDeleteItemQueue.addAll(adapter.getMagazines());
            refreshActionMenu();
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete() {
        // A copy, so clearing mDeleteItemQueue later (as onBack does) does not empty the list
        // waiting for confirmation.
        removeMagazines(new ArrayList<>(mDeleteItemQueue));
    }


    private void setupSpinner() {
        if (getActivity() == null || mSpinner == null) {
            return;
        }
        // The item order must match the tab index: position 0 is download time, position 1 is
        // magazine name.
        List<SpinnerItem> spinnerItems = Arrays.asList(new SpinnerItem(getString(R.string.bookshelf_download_time)),
                new SpinnerItem(getString(R.string.bookshelf_magazine_name)));
        mSpinner.setAdapter(new MySpinnerAdapter(mContext, spinnerItems));
        // The drop-down width fraction is one third on tablets and one half otherwise.
        mSpinner.setDropDownWidth(LayoutUtils.pixelsByPercentage(getActivity(),
                isTablet() ? (1.0 / 3) : 0.5, 0));
        mSpinner.setDropDownVerticalOffset(LayoutUtils.getActionbarHeight(mContext));
        // The selection is set before the listener exists, and the listener ignores the
        // already-current position, so showing the spinner does not trigger a second load.
        mSpinner.setSelection(mSelectedTab);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mSelectedTab != position) {
                    mSelectedTab = position;
                    mActionListener.getAllMagazinesByTab(mSelectedTab);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showMagazinesByTime(List<Magazine> magazines) {
        if (getActivity() == null)
            return;
        int spanCount;
        // The grid's column count: 5 in landscape, 3 on a portrait tablet, 2 otherwise.
        if (isLandscape())
            spanCount = 5;
        else if (isTablet())
            spanCount = 3;
        else
            spanCount = 2;

        // The previous decoration is taken off before the new one is added, so switching between
        // tabs does not stack spacings. The same 18 is used for the spacing and for the item width
        // below.
        mListView.removeItemDecoration(mItemDecoration);
        mItemDecoration = new SpaceItemDecoration(mContext, 18);
        mListView.addItemDecoration(mItemDecoration);
        mEmptyLayout.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mListView.setItemAnimator(new DefaultItemAnimator());

        mListView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount,
                GridLayoutManager.VERTICAL, false));
        // The adapter gets mDeleteItemQueue itself, so selections made in the grid are the ones
        // onDelete and refreshActionMenu see.
        mListView.setAdapter(new BookShelfListAdapter(getActivity(), magazines, mDeleteItemQueue,
                this, mKonoLibraryManager, mIssueDownloadManager, mRecentlyReadManager,
                LayoutUtils.getWidth(getActivity(), spanCount, 18)));
    }

    @Override
    public void showMagazinesByTitle(List<BookShelfTitleItem> titleItems) {
        if (getActivity() == null)
            return;
        // The title view uses a vertical list with divider lines in place of the grid spacing. Its
        // adapter takes no delete queue.
        mListView.removeItemDecoration(mItemDecoration);
        mItemDecoration = new MyDividerItemDecoration(ContextCompat.getDrawable(mContext,
                R.drawable.listview_divider_2));
        mListView.addItemDecoration(mItemDecoration);
        mEmptyLayout.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mListView.setAdapter(new BookShelfTitleListAdapter(getActivity(), titleItems));
    }

    @Override
    public void removeMagazines(List<Magazine> deleteMagazines) {
        if (getActivity() == null) {
            return;
        }
        // The message is formatted with the number of magazines to delete.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete_title)
                .setMessage(getString(R.string.delete_magazine, deleteMagazines.size()))
                .setPositiveButton(R.string.delete_article_ok, (dialog, which) -> {
                    // Deletion goes ahead only while the delete bar still exists. clickBack runs
                    // first, leaving delete mode before the presenter starts removing.
                    if (mToolbar != null) {
                        mToolbar.clickBack();
                        mActionListener.removeMagazines(deleteMagazines);
                    }
                })
                .setNegativeButton(R.string.delete_article_cancel, (dialog, which) -> {
                })
                .create();
        // The button colour is set in the show listener because AlertDialog buttons exist only
        // once the dialog is shown.
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange)));
        alertDialog.show();

        // Looked up after show(), when the dialog's message view has been created.
        TextView messageView = alertDialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setTextSize(18);
        }
    }

    @Override
    public void notifyItemRemoved(Magazine magazine) {
        if (mListView.getAdapter() != null && mListView.getAdapter() instanceof BookShelfListAdapter) {
            BookShelfListAdapter adapter = (BookShelfListAdapter) mListView.getAdapter();
            // removeMagazine returns the removed position; a negative value means it was not in
            // the adapter and nothing is animated.
            int position = adapter.removeMagazine(magazine);
            // When the last magazine goes, the empty handling replaces any animation. For a single
            // title this leaves the screen.
            if (adapter.getMagazines().size() == 0) {
                showEmptyLayout();
                return;
            }
            if (position >= 0) {
                mListView.getAdapter().notifyItemRemoved(position);
                // Items after the removed one shift, so they are rebound. Example: 5 items, remove
                // position 1; the count is now 4 and the range is (1, 3).
                mListView.getAdapter().notifyItemRangeChanged(position, mListView.getAdapter().getItemCount() - position);
            }
        }
    }

    @Override
    public void refreshActionMenu() {
        if (getActivity() == null)
            return;
        // Any selection shows the delete bar and hides the spinner. Select-all is checked when the
        // selection count equals the item count, e.g. 3 selected of 3 items.
        if (mDeleteItemQueue.size() > 0 && mToolbar != null) {
            mNavigationManager.showActionbar(getActivity(), mToolbar, canBack);
            mSpinner.setVisibility(View.GONE);
            if (mListView.getAdapter() != null) {
                mToolbar.setSelectedAll(mDeleteItemQueue.size() ==
                        mListView.getAdapter().getItemCount());
            }
        } else {
            // With no selection, the whole shelf shows the bookshelf title and the spinner, while
            // a single-title page shows that title's name and no spinner.
            if (mBookShelfTitleItem == null) {
                mNavigationManager.showActionbar(getActivity(),
                        getString(R.string.my_kono_title_bookshelf), canBack);
                mSpinner.setVisibility(View.VISIBLE);
            } else {
                mNavigationManager.showActionbar(getActivity(),
                        mBookShelfTitleItem.titleName, canBack);
                mSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showEmptyLayout() {
        // An empty shelf shows the empty text. An empty single-title page pops the back stack at
        // once, returning to the previous screen.
        if (mBookShelfTitleItem == null) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
