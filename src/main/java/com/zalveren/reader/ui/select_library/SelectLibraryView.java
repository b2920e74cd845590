/*
 * Displays the libraries of one group, offers a search box that filters them, and finishes its
 * activity when a later screen reports success. A caller stores the chosen group with setData and
 * then calls getInstance, which moves the group id and name id into the fragment arguments.
 * onCreate reads those arguments and creates the SelectLibraryPresenter, and onViewCreated asks
 * the presenter for the group's libraries. The presenter answers through showProgress,
 * hideProgress and showLibraries, and showLibraries picks a phone, narrow-tablet or wide-tablet
 * layout.
 */
package com.zalveren.reader.ui.select_library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.select_library.SelectLibraryAdapter;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.model.library.LibraryGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

public class SelectLibraryView extends BaseFragment implements SelectLibraryContract.View {

    private static final String TAG = SelectLibraryView.class.getSimpleName();

    /**
     * Pending group handed from setData to getInstance. It is shared by every instance and cleared
     * once consumed.
     */
    private static Data mData;

    /**
     * Kept as a field so the grid span lookup in showLibraries can ask which positions are
     * headers.
     */
    private SelectLibraryAdapter adapter;

    /**
     * Both ids stay -1 until onCreate reads them from the arguments, and -1 is also the fallback
     * when an argument is absent.
     */
    private int mLibraryGroupId = -1;
    private int mLibraryNameId = -1;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.searchView)
    SearchView mSearchBar;

    private SelectLibraryContract.ActionListener mActionListener;

    public static void setData(LibraryGroup libraryGroup) {
        mData = new Data();
        mData.libraryGroup = libraryGroup;
    }

    /**
     * Returns null unless setData has run since the last call, because the pending data is cleared
     * after one fragment is built. Two getInstance calls after a single setData give a fragment
     * and then null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            SelectLibraryView selectLibraryView = new SelectLibraryView();
            Bundle bundle = new Bundle();
            bundle.putInt("groupId", mData.libraryGroup.id);
            bundle.putInt("nameId", mData.libraryGroup.nameId);
            selectLibraryView.setArguments(bundle);
            mData = null;
            return selectLibraryView;
        }

        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve library group id from bundle and pass to presenter for retrieving library list
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mLibraryGroupId = bundle.getInt("groupId", -1);
            mLibraryNameId = bundle.getInt("nameId", -1);
        }

        // The presenter is created here so it exists before onViewCreated uses it. It gets the
        // library and error managers this fragment inherits, and is then registered through
        // setApiCallingPresenter.
        mActionListener = new SelectLibraryPresenter(this, mKonoLibraryManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_selected_library_layout, container, false);
        bindView(view);

        // Paints the page white, whatever background the layout itself defines.
        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));

        if (getActivity() != null) {

            mNavigationManager.hideBottomBar(getActivity());
            // Shows the toolbar titled with the group's name resource id, which is -1 if no
            // argument was present.
            mNavigationManager.showToolbar(
                    getActivity(),
                    mLibraryNameId,
                    true,
                    false
            );

            // Filtering happens as the user types: each new text goes to the current adapter and
            // the change is reported as handled. Submitting returns false and does nothing
            // further.
            mSearchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if (SelectLibraryView.this.getActivity() != null) {
                        // Reads the adapter from the list rather than the field, so typing before
                        // showLibraries has attached one, or after it was cleared, does nothing.
                        SelectLibraryAdapter adapter = (SelectLibraryAdapter) mListView.getAdapter();
                        if (adapter != null) {
                            adapter.updateFilter(s);
                        }
                    }

                    return true;
                }
            });

            // Tapping anywhere on the collapsed search view expands it into an editable field.
            mSearchBar.setOnClickListener(view1 -> mSearchBar.setIconified(false));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setEnabled(false);

        if (getActivity() != null) {
            // Starts the load that calls showProgress first, then hideProgress, and then either
            // showLibraries or an error message.
            mActionListener.getLibraries(getActivity(), mLibraryGroupId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On success, finish activity.
        if (getActivity() != null && requestCode == 12 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        // For request 25, results other than OK or 101 are ignored. For 101 the ERROR_CODE string
        // extra is read, and missing data or extras count as an empty code.
        if (getActivity() != null && requestCode == 25) {

            // On success, finish activity.
            if (resultCode == Activity.RESULT_OK) {

                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            // If error.
            else if (resultCode == 101) {

                String errorCode;

                if (data != null && data.getExtras() != null) {
                    errorCode = data.getExtras().getString("ERROR_CODE", "");
                }
                else {
                    errorCode = "";
                }

                if (!"".equals(errorCode)) {

                    // Both branches post the same long toast to the main looper and check the
                    // activity again when it runs, since the fragment may have lost its activity
                    // by then.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "發生錯誤, 請稍後在試", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                }
                else {

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "發生錯誤, 請稍後在試", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null && getActivity().isFinishing()) {
            // When the activity is finishing, the transition uses the no-animation resource for
            // entering and exit_to_right for leaving.
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {

        // Detaches the adapter from the list before the base class tears down the view.
        mListView.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public void showLibraries(List<Library> libraryList) {

        if (getActivity() != null) {

            mListView.setClipToPadding(false);
            mListView.addItemDecoration(new SpaceItemDecoration(mContext, 10));

            // A new adapter replaces any earlier one and is stored in the field that the span
            // lookup reads.
            adapter = new SelectLibraryAdapter(getActivity(), libraryList);

            mListView.setAdapter(adapter);
            // The search box becomes visible only once there is a list for it to filter.
            mSearchBar.setVisibility(View.VISIBLE);

            // Phones get 10dp on all sides and a single vertical column, then the method returns
            // early.
            if (!isTablet()) {
                int padding = LayoutUtils.dpToPx(mContext, 10);
                mListView.setPadding(padding, padding, padding, padding);

                mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                return;
            }

            // Compares the width pixelsByPercentage reports for 1.0 with 768dp in pixels. At a
            // density of 2 that threshold is 1536px, so a 1280px-wide tablet gets the single
            // column below and a 1600px one gets the grid.
            int userWidth = LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0);
            int width768 = LayoutUtils.dpToPx(mContext, 768);

            // Set padding to listView and give a constant padding here
            // User is using tablet but it is not a sw 768dp device
            if (userWidth < width768) {
                int horizontalPadding = LayoutUtils.dpToPx(mContext, 130);
                int verticalPadding = LayoutUtils.dpToPx(mContext, 40);
                mListView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

                mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                return;
            }


            // Wide tablets use 70dp at the sides and 40dp at top and bottom around the two-column
            // grid.
            int horizontalPadding = LayoutUtils.dpToPx(mContext, 70);
            int verticalPadding = LayoutUtils.dpToPx(mContext, 40);
            mListView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            // Give our layout 2 columns
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            // By default, grid layout will give 1 space size for every cell, we need to make sure header layout takes up two spaces, i.e. single column.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // If header layout, return 2 so it spans both columns.
                    if (adapter.isHeader(position)) {
                        return 2;
                    }
                    else {
                        // View takes up the normal amount of space.
                        return 1;
                    }
                }
            });

            mListView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void showProgress() {

        // While loading, the progress bar takes the list's place, and hideProgress reverses both
        // changes.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {

        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Holder for the group passed from setData to getInstance.
     */
    private static class Data {

        private LibraryGroup libraryGroup;
    }
}
