/*
 * Gives typed access to the eight child views of the search_article_cell layout: text views for an
 * article's title, description and issue, a rounded image, an ImageView and three tag text views,
 * all under a LinearLayout root. Each instance comes from bind, either directly on an existing
 * root or through an inflate overload. bind either finds every child or throws, so all fields are
 * non-null once constructed. The binding only stores references; setting content and visibility on
 * the views is left to whoever holds it.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SearchArticleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleDescription;

  /**
   * articleImage uses the RoundedImageView library class, so image loading and corner settings go
   * through that type's API.
   */
  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final TextView articleIssue;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView fitReadingTag;

  @NonNull
  public final TextView freeTag;

  /**
   * hasMedia is an ImageView, unlike the three tag fields, which are TextViews.
   */
  @NonNull
  public final ImageView hasMedia;

  @NonNull
  public final TextView pdfTag;

  private SearchArticleCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleDescription, @NonNull RoundedImageView articleImage,
      @NonNull TextView articleIssue, @NonNull TextView articleTitle,
      @NonNull TextView fitReadingTag, @NonNull TextView freeTag, @NonNull ImageView hasMedia,
      @NonNull TextView pdfTag) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
    this.articleImage = articleImage;
    this.articleIssue = articleIssue;
    this.articleTitle = articleTitle;
    this.fitReadingTag = fitReadingTag;
    this.freeTag = freeTag;
    this.hasMedia = hasMedia;
    this.pdfTag = pdfTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchArticleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchArticleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's LinearLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.search_article_cell, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchArticleCellBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The check order decides the reported id: if article_image and pdf_tag are both missing,
      // the exception names article_image because its check fails first.
      id = R.id.article_description;
      TextView articleDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.article_image;
      RoundedImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_issue;
      TextView articleIssue = ViewBindings.findChildViewById(rootView, id);
      if (articleIssue == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.fit_reading_tag;
      TextView fitReadingTag = ViewBindings.findChildViewById(rootView, id);
      if (fitReadingTag == null) {
        break missingId;
      }

      id = R.id.free_tag;
      TextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.has_media;
      ImageView hasMedia = ViewBindings.findChildViewById(rootView, id);
      if (hasMedia == null) {
        break missingId;
      }

      id = R.id.pdf_tag;
      TextView pdfTag = ViewBindings.findChildViewById(rootView, id);
      if (pdfTag == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; another root type throws
      // ClassCastException before construction.
      return new SearchArticleCellBinding((LinearLayout) rootView, articleDescription, articleImage,
          articleIssue, articleTitle, fitReadingTag, freeTag, hasMedia, pdfTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
