/*
 * Pages through a landscape PDF view: for each pager position, it asks the HTML listener for the
 * page pair at that index, turns the pair into its HTML pages and shows them in one landscape
 * fragment. The page count comes from the same listener, and both calls receive the same oddFirst
 * flag, which is fixed for the adapter's lifetime, so the count and the page pairs use the same
 * pairing.
 */
package com.zalveren.reader.adapters.reading;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import java.util.ArrayList;

public class PdfLandscapeAdapter extends FragmentStatePagerAdapter {

    private final PdfContract.HtmlListener mHtmlListener;
    private final boolean oddFirst;

    public PdfLandscapeAdapter(FragmentManager fm, PdfContract.HtmlListener listener, boolean oddFirst) {
        super(fm);
        mHtmlListener = listener;
        this.oddFirst = oddFirst;
    }

    @Override
    public Fragment getItem(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePagesByIndex(position, oddFirst);
        ArrayList<HtmlPage> htmlPages = new ArrayList<>(mHtmlListener.getHtmlPages(twoPages));
        return HtmlSinglePageLandscape.newInstance(htmlPages);
    }

    @Override
    public int getCount() {
        return mHtmlListener.getLandscapePagesSize(oddFirst);
    }
}
