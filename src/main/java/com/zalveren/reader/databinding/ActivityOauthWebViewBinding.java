/*
 * Binds the WebView layout to typed fields. inflate loads the layout resource, optionally adds it
 * to a parent, then hands the root to bind. bind looks up the one required WebView and throws an
 * exception naming its id if it is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ActivityOauthWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView activityOAuthWebView;

  private ActivityOauthWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityOAuthWebView) {
    this.rootView = rootView;
    this.activityOAuthWebView = activityOAuthWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_oauth_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauthWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WebView activityOAuthWebView = ViewBindings.findChildViewById(rootView, R.id.activityOAuthWebView);
      if (activityOAuthWebView == null) {
        id = R.id.activityOAuthWebView;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOauthWebViewBinding((ConstraintLayout) rootView, activityOAuthWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
