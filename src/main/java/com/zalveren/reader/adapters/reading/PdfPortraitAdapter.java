/*
 * Supplies a pager with one single-page HTML fragment per portrait position, asking the listener
 * both for the page count and for the mapping from pager index to page number. While a fragment is
 * live it is kept in a page-keyed array, so the zoom state of a given page can be queried. Entries
 * are added when the pager instantiates an item and dropped when it destroys one.
 */
package com.zalveren.reader.adapters.reading;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.issuecontent.PdfContract;

/**
 * A {@link FragmentStatePagerAdapter} that returns a fragment representing
 * an object in the collection.
 */
public class PdfPortraitAdapter extends FragmentStatePagerAdapter {

    private final PdfContract.HtmlListener mHtmlListener;
    /**
     * Keyed by page number rather than pager position, so isZoomIn uses the same key the
     * listener's mapping produces.
     */
    private final SparseArray<HtmlSinglePageFragment> mFragmentArray = new SparseArray<>();

    public PdfPortraitAdapter(FragmentManager fm, PdfContract.HtmlListener listener) {
        super(fm);
        mHtmlListener = listener;
    }

    @Override
    public Fragment getItem(int i) {
        int page = mHtmlListener.getPortraitPageByIndex(i);
        return HtmlSinglePageFragment.newInstance(mHtmlListener.getHtmlPage(page));
    }

    @Override
    public int getCount() {
        return mHtmlListener.getPortraitPageSize();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns an already-created fragment for this position when one exists and
        // otherwise calls getItem, so the array is filled here to cover both paths.
        Object object = super.instantiateItem(container, position);
        // Save the appropriate reference depending on position
        int page = mHtmlListener.getPortraitPageByIndex(position);
        mFragmentArray.put(page, (HtmlSinglePageFragment) object);

        return object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        int page = mHtmlListener.getPortraitPageByIndex(position);
        // Removing before the superclass call keeps the array from holding a fragment the pager is
        // tearing down.
        mFragmentArray.remove(page);

        super.destroyItem(container, position, object);
    }

    public boolean isZoomIn(int page) {
        HtmlSinglePageFragment fragment = mFragmentArray.get(page);
        // A page with no live fragment reports false.
        return fragment != null && fragment.isZoomIn();
    }
}
