/*
 * Fills each view field of a TocArticleCell by looking up its id under the given root view, and
 * clears those fields again on unbind. The constructor does all lookups at once. unbind may run
 * only once per binding object.
 */
package com.zalveren.reader.cells;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TocArticleCell_ViewBinding implements Unbinder {
  private TocArticleCell target;

  public TocArticleCell_ViewBinding(TocArticleCell target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mArticleField = Utils.findRequiredViewAsType(source, R.id.article_field, "field 'mArticleField'", ViewGroup.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
    target.mArticleDescription = Utils.findRequiredViewAsType(source, R.id.article_description, "field 'mArticleDescription'", TextView.class);
    target.mArticleCover = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'mArticleCover'", RoundedImageView.class);
    target.mHasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'mHasMedia'", ImageView.class);
    target.mHighlightTag = Utils.findRequiredViewAsType(source, R.id.highlight_tag, "field 'mHighlightTag'", TextView.class);
    target.mFreeTag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'mFreeTag'", TextView.class);
    target.mPdfTag = Utils.findRequiredViewAsType(source, R.id.pdf_tag, "field 'mPdfTag'", TextView.class);
    target.mFitReadingTag = Utils.findRequiredViewAsType(source, R.id.fit_reading_tag, "field 'mFitReadingTag'", TextView.class);
  }

  @Override
  public void unbind() {
    TocArticleCell target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so touching them after
    // unbind fails with a NullPointerException.
    target.mArticleField = null;
    target.mArticleTitle = null;
    target.mArticleDescription = null;
    target.mArticleCover = null;
    target.mHasMedia = null;
    target.mHighlightTag = null;
    target.mFreeTag = null;
    target.mPdfTag = null;
    target.mFitReadingTag = null;
  }
}
