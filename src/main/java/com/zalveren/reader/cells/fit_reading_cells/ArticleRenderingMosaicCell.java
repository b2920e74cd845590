/*
 * Lays out the same gallery content as a vertical grid instead of a horizontal row. Only the
 * adapter setup changes, and binding is inherited unchanged. The grid has three columns, or four
 * on tablets. Its cell width is computed from the screen width minus side padding and passed to
 * the adapter.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveren.reader.adapters.reading.ImageVideoListAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;

public class ArticleRenderingMosaicCell extends ArticleRenderingGalleryCell {

    public ArticleRenderingMosaicCell(View itemView,
                                      Activity activity,
                                      KonoUserManager userManager,
                                      KonoLibraryManager libraryManager) {
        super(itemView, activity, userManager, libraryManager);
    }

    @Override
    void setAdapter() {
        // Horizontal padding on each side is 4.5% of the screen minus 5dp. For example, on a
        // 1080px screen where 4.5% is 48px and 5dp is 15px, each side gets 33px, leaving 1080 - 66
        // = 1014px for the grid.
        int availableWidth = LayoutUtils.pixelsByPercentage(mActivity, 1.0, 0);

        int paddingLeft = LayoutUtils.pixelsByPercentage(mActivity, 0.045, 0) -
                LayoutUtils.dpToPx(mActivity, 5.0F);
        int paddingRight = paddingLeft;


        availableWidth -= paddingLeft + paddingRight;
        int spanCount = LayoutUtils.isTablet(mActivity) ? 4 : 3;

        // This calls the private two-argument overload, not the override itself, so there is no
        // recursion.
        setAdapter(availableWidth, spanCount);

        mListView.setNestedScrollingEnabled(false);
        // The spacing of 5 here matches the 5 passed to LayoutUtils.getWidth, so the computed cell
        // width allows for the gaps.
        mListView.addItemDecoration(new SpaceItemDecoration(mActivity, 5));
        mListView.setPadding(paddingLeft, 0, paddingRight, 0);
    }

    private void setAdapter(int availableWidth, int spanCount) {
        // The item width is worked out once at setup and fixed into the adapter. Later size
        // changes do not resize the cells.
        int width = LayoutUtils.getWidth(mActivity, availableWidth, spanCount, 5);
        mListView.setLayoutManager(new GridLayoutManager(mActivity, spanCount, GridLayoutManager.VERTICAL, false));
        mListView.setAdapter(new ImageVideoListAdapter(mActivity, width, mListener));
    }
}
