/*
 * Shows a fixed list of five library groups as a vertical scrolling list, with swipe-to-refresh
 * turned off. onCreateView inflates the page layout, binds the annotated view fields and hides the
 * bottom bar and toolbar. onViewCreated then builds the group list, sets the padding for phone or
 * tablet and attaches a SelectLibraryGroupAdapter. Binding has to happen before onViewCreated
 * runs, because that method touches both bound fields. onDestroyView detaches the adapter again.
 */
package com.zalveren.reader.ui.select_library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.select_library.SelectLibraryGroupAdapter;
import com.zalveren.reader.model.library.LibraryGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class SelectLibraryGroupView extends BaseFragment {

    private static final String TAG = SelectLibraryGroupView.class.getSimpleName();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.page_layout, container, false);
        // Later lifecycle methods use the @BindView fields, so binding is done here, before
        // onViewCreated reads them.
        bindView(view);

        if (getActivity() != null) {
            mNavigationManager.hideBottomBar(getActivity());
            mNavigationManager.hideToolbar(getActivity());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The layout includes a SwipeRefreshLayout, but this list is built in code, so
        // pull-to-refresh stays disabled.
        mSwipeRefreshLayout.setEnabled(false);

        if (getActivity() != null) {
            // Each group carries an id, two string resources and an image. The adapter receives
            // the groups in this list order, so the entry with id 4 comes first and id 1 fourth.
            List<LibraryGroup> libraryGroupList = Arrays.asList(
                    new LibraryGroup(
                            4,
                            R.string.library_group_school,
                            R.string.library_group_school_en,
                            R.drawable.img_tw_school
                    ),
                    new LibraryGroup(
                            3,
                            R.string.library_group_public,
                            R.string.library_group_public_en,
                            R.drawable.img_tw_public
                    ),
                    new LibraryGroup(
                            5,
                            R.string.library_group_corporate,
                            R.string.library_group_corporate_en,
                            R.drawable.img_tw_corporate
                    ),
                    new LibraryGroup(
                            1,
                            R.string.library_group_us,
                            R.string.library_group_us_en,
                            R.drawable.img_us_library
                    ),
                    new LibraryGroup(
                            2,
                            R.string.library_group_other,
                            R.string.library_group_other_en,
                            R.drawable.img_other_areas
                    )
            );

            // Set padding to listView and give a constant padding here
            int padding;
            // Tablets get much wider side margins than phones. If dpToPx maps dp at a density of
            // 2, this is 196px on a tablet against 20px on a phone.
            if (isTablet()) {
                padding = LayoutUtils.dpToPx(mContext, 98);
            }
            else {
                padding = LayoutUtils.dpToPx(mContext, 10);
            }
            // Only the top padding adds the status bar height. For example, 20px side padding with
            // a 48px status bar starts the list 68px from the top.
            mListView.setPadding(padding, padding + LayoutUtils.getStatusBarHeight(mContext), padding, padding);


            // With clipping off, items scroll through the padded area instead of being cut off at
            // the padding edge.
            mListView.setClipToPadding(false);
            mListView.addItemDecoration(new SpaceItemDecoration(mContext, 10));
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mListView.setAdapter(new SelectLibraryGroupAdapter(getActivity(), libraryGroupList));
        }
    }

    @Override
    public void onDestroyView() {

        // Detaches the adapter from the list before the base class handles the view's destruction.
        mListView.setAdapter(null);

        super.onDestroyView();
    }
}
