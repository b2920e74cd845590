/*
 * Connects a BookmarkAdapter.ViewHolder to the five views of its article cell. The constructor
 * finds each view by id and assigns it to the matching holder field; unbind sets those fields and
 * the stored target back to null. If a required view is missing or has another type, the lookup
 * fails with an exception naming the field.
 */
package com.zalveren.reader.adapters.bookmark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class BookmarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookmarkAdapter.ViewHolder target;

  public BookmarkAdapter$ViewHolder_ViewBinding(BookmarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mArticleCover = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'mArticleCover'", ImageView.class);
    target.mHasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'mHasMedia'", ImageView.class);
    target.mMagazineTitle = Utils.findRequiredViewAsType(source, R.id.magazine_title, "field 'mMagazineTitle'", TextView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
    target.mArticleDescription = Utils.findRequiredViewAsType(source, R.id.art_description, "field 'mArticleDescription'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookmarkAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArticleCover = null;
    target.mHasMedia = null;
    target.mMagazineTitle = null;
    target.mArticleTitle = null;
    target.mArticleDescription = null;
  }
}
