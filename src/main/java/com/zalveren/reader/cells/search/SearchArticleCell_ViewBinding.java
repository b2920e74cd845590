/*
 * Performs the view injection for SearchArticleCell that ButterKnife.bind triggers. The
 * constructor looks up each of the eight views by id in the given root and stores it in the cell's
 * package-visible field. unbind later clears the same fields. The constructor is marked for the UI
 * thread, and unbind may succeed only once per binding.
 */
package com.zalveren.reader.cells.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchArticleCell_ViewBinding implements Unbinder {
    private SearchArticleCell target;

    @UiThread
    public SearchArticleCell_ViewBinding(SearchArticleCell target, View source) {
        this.target = target;

        // Each lookup fails with an error whose text names the field if the id is absent from the
        // layout or the view has another type, so the layout and the field types must agree.
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
        target.mArticleIssue = Utils.findRequiredViewAsType(source, R.id.article_issue, "field 'mArticleIssue'", TextView.class);
        target.mArticleDescription = Utils.findRequiredViewAsType(source, R.id.article_description, "field 'mArticleDescription'", TextView.class);
        target.mArticleCover = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'mArticleCover'", RoundedImageView.class);
        target.mHasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'mHasMedia'", ImageView.class);
        target.mFreeTag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'mFreeTag'", TextView.class);
        target.mPdfTag = Utils.findRequiredViewAsType(source, R.id.pdf_tag, "field 'mPdfTag'", TextView.class);
        target.mFitReadingTag = Utils.findRequiredViewAsType(source, R.id.fit_reading_tag, "field 'mFitReadingTag'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchArticleCell target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the cell before clearing the fields, so afterwards it
        // holds no pointer to the cell.
        this.target = null;

        target.mArticleTitle = null;
        target.mArticleIssue = null;
        target.mArticleDescription = null;
        target.mArticleCover = null;
        target.mHasMedia = null;
        target.mFreeTag = null;
        target.mPdfTag = null;
        target.mFitReadingTag = null;
    }
}
