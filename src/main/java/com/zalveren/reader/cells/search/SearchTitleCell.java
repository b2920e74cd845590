/*
 * Hosts a horizontal list of titles inside a search row and can save and restore its scroll
 * position. The constructor binds the views, hides the header for search results and sets spacing
 * and scrolling options. setContent then installs a fresh adapter and layout manager and, when
 * given a record, scrolls back to it. getListViewPositionRecord reads the first visible item and
 * its pixel offset, producing a record that setContent accepts later.
 */
package com.zalveren.reader.cells.search;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchTitleAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;

import java.util.List;

public class SearchTitleCell extends RecyclerView.ViewHolder {

    private final Activity mActivity;
    private final KonoLibraryManager mKonoLibraryManager;
    private final boolean isSearchResult;

    @BindView(R.id.search_title_header)
    TextView mTitleHeader;

    @BindView(R.id.search_title_list)
    RecyclerView mTitleList;


    public SearchTitleCell(Activity pActivity, View pItemView, KonoLibraryManager pKonoLibraryManager, boolean isSearchResult) {
        super(pItemView);
        ButterKnife.bind(this, pItemView);
        mActivity = pActivity;
        mKonoLibraryManager = pKonoLibraryManager;
        this.isSearchResult = isSearchResult;

        // The header is visible only when the row is not a search result.
        mTitleHeader.setVisibility(isSearchResult ? View.GONE : View.VISIBLE);
        // Tablets get a spacing argument of 7, other devices 6.
        mTitleList.addItemDecoration(new SpaceItemDecoration(mActivity, LayoutUtils.isTablet(mActivity) ? 7 : 6));
        mTitleList.setClipToPadding(false);
        // Turns off nested scrolling for the inner list, so it does not pass scroll deltas up to a
        // scrolling parent.
        mTitleList.setNestedScrollingEnabled(false);
    }

    public void setContent(List<Title> titles, ListViewPositionRecord listViewPositionRecord) {
        // Set up search content.
        mTitleList.setAdapter(new SearchTitleAdapter(mActivity, titles, mKonoLibraryManager, isSearchResult));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(
                mActivity, RecyclerView.HORIZONTAL, false);
        // The layout manager is set before restoring, because scrollToPositionWithOffset acts on
        // this manager.
        mTitleList.setLayoutManager(layoutManager);

        // A null record leaves the list at its start.
        if (listViewPositionRecord != null) {
            layoutManager.scrollToPositionWithOffset(listViewPositionRecord.my_index,
                    listViewPositionRecord.my_offset);
        }
    }

    public ListViewPositionRecord getListViewPositionRecord() {
        if (mTitleList.getLayoutManager() != null) {
            // The cast matches the LinearLayoutManager that setContent installs; the null check
            // above covers calls made before setContent.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) mTitleList.getLayoutManager());
            View firstVisibleChild = mTitleList.getChildAt(0);
            int offsetX = 0;
            // Gives RecyclerView.NO_POSITION (-1) when nothing is laid out.
            int position = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleChild != null) {
                // Offset from the padding edge: a first child with a decorated left of 12 px and a
                // left padding of 20 gives -8, meaning it is scrolled 8 px past the edge. Passing
                // -8 back to scrollToPositionWithOffset restores that view.
                offsetX = layoutManager.getDecoratedLeft(firstVisibleChild) - mTitleList.getPaddingLeft();
            }
            return new ListViewPositionRecord(position, offsetX);
        }
        // Null until a layout manager is set, and setContent treats null as no saved position.
        return null;
    }
}
