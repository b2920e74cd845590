/*
 * Holds the busy spinner, preview area, preview image and WebView of html_single_page. inflate
 * builds the tree and hands it to bind, which finds all four by id under the RelativeLayout root
 * and throws naming the first that is missing. The returned binding exposes them as non-null final
 * fields.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class HtmlSinglePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar busyCircle;

  /**
   * Held only as a plain View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View previewField;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final WebView webView;

  private HtmlSinglePageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar busyCircle,
      @NonNull View previewField, @NonNull ImageView previewImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.busyCircle = busyCircle;
    this.previewField = previewField;
    this.previewImage = previewImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.html_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlSinglePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported. With busy_circle and web_view both
    // missing, the message names busy_circle and the search stops there.
    missingId: {
      id = R.id.busy_circle;
      ProgressBar busyCircle = ViewBindings.findChildViewById(rootView, id);
      if (busyCircle == null) {
        break missingId;
      }

      id = R.id.preview_field;
      View previewField = ViewBindings.findChildViewById(rootView, id);
      if (previewField == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HtmlSinglePageBinding((RelativeLayout) rootView, busyCircle, previewField,
          previewImage, webView);
    }
    // The message carries the readable resource name rather than the raw int, so a log shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
