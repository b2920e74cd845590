/*
 * Gives typed, non-null access to the views of the toc_article_cell layout. Callers get an
 * instance from either inflate method, which inflates the layout and passes its root to bind, or
 * they call bind on a root inflated elsewhere. bind resolves every required view and constructs
 * the binding only when all of them are present; otherwise it throws, so no public field is ever
 * null. The fields are final and assigned once, in the private constructor.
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

public final class TocArticleCellBinding implements ViewBinding {
  /**
   * Same object as articleField; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final LinearLayout articleField;

  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView fitReadingTag;

  @NonNull
  public final TextView freeTag;

  @NonNull
  public final ImageView hasMedia;

  @NonNull
  public final TextView highlightTag;

  @NonNull
  public final TextView pdfTag;

  private TocArticleCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleDescription, @NonNull LinearLayout articleField,
      @NonNull RoundedImageView articleImage, @NonNull TextView articleTitle,
      @NonNull TextView fitReadingTag, @NonNull TextView freeTag, @NonNull ImageView hasMedia,
      @NonNull TextView highlightTag, @NonNull TextView pdfTag) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
    this.articleField = articleField;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.fitReadingTag = fitReadingTag;
    this.freeTag = freeTag;
    this.hasMedia = hasMedia;
    this.highlightTag = highlightTag;
    this.pdfTag = pdfTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocArticleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocArticleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toc_article_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocArticleCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first ID whose view was not found, in the order checked below.
    missingId: {
      id = R.id.article_description;
      TextView articleDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

      // The root is not searched for; it is cast and reused as articleField, so a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout articleField = (LinearLayout) rootView;

      id = R.id.article_image;
      RoundedImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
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

      id = R.id.highlight_tag;
      TextView highlightTag = ViewBindings.findChildViewById(rootView, id);
      if (highlightTag == null) {
        break missingId;
      }

      id = R.id.pdf_tag;
      TextView pdfTag = ViewBindings.findChildViewById(rootView, id);
      if (pdfTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TocArticleCellBinding((LinearLayout) rootView, articleDescription, articleField,
          articleImage, articleTitle, fitReadingTag, freeTag, hasMedia, highlightTag, pdfTag);
    }
    // Turns the numeric ID into a readable name such as "com.zalveren.reader:id/free_tag" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
