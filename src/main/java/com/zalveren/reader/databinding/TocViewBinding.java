/*
 * Binds the toc_view layout, which holds two RecyclerViews and a TextView, to typed fields. Both
 * inflate methods end in bind, which looks up its three children in a fixed order and throws on
 * the first one it does not find. The root is kept as a plain View and is never cast, so a root of
 * any View type is accepted.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class TocViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView article;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView thumbnail;

  private TocViewBinding(@NonNull View rootView, @NonNull RecyclerView article,
      @NonNull TextView info, @NonNull RecyclerView thumbnail) {
    this.rootView = rootView;
    this.article = article;
    this.info = info;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TocViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.article;
      RecyclerView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RecyclerView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view; rootView is passed through as given.
      return new TocViewBinding(rootView, article, info, thumbnail);
    }
    // Reports the missing view by resource name, for example "com.zalveren.reader:id/info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
