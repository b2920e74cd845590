/*
 * A page-view fragment for an offline magazine. newInstance stores the magazine, article and
 * thumbnail lists, source, decrypted HTML key and starting page in inherited fields.
 * getHtmlListener combines them with the inherited managers and thread factory into an
 * OfflineHtmlPresenter. onCreateView inflates pdf_view and binds it.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.ui.issuecontent.PdfContract;
import com.zalveren.reader.ui.issuecontent.PdfView;

import java.util.ArrayList;
import java.util.List;

public class OfflinePdfView extends PdfView {
    private static final String TAG = OfflinePdfView.class.getSimpleName();

    public static Fragment newInstance(Magazine magazine, List<Article> articles, List<Thumbnail> thumbnails, String source, String htmlKey, int page) {
        OfflinePdfView pdfView = new OfflinePdfView();
        pdfView.mMagazine = magazine;
        // Both lists are copied, so adding to or removing from the caller's lists later leaves
        // this fragment's lists unchanged. The Article and Thumbnail objects themselves are
        // shared. Passing a null list throws here.
        pdfView.mArticles = new ArrayList<>(articles);
        pdfView.mThumbnails = new ArrayList<>(thumbnails);
        pdfView.mSource = source;
        pdfView.mHtmlKey = htmlKey;
        pdfView.mCurrPage = page;
        return pdfView;
    }

    @Override
    protected PdfContract.HtmlListener getHtmlListener() {
        // Each call builds a new presenter, and each presenter gets its own thread pool.
        return new OfflineHtmlPresenter(this, mContext, mMagazine, mArticles, mThumbnails, mHtmlKey, mKonoLibraryManager, mHtmlDownloadManager, mNetworkManager, mMyThreadFactory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdf_view, viewGroup, false);
        bindView(view);

        return view;
    }
}
