/*
 * Wraps the popup window layout, whose root view is itself a RecyclerView, so there are no child
 * lookups. bind only checks for null and casts, so getRoot and recyclerView return the same
 * object.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class PopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupWindowLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView for a null root, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a RecyclerView; both fields then
    // refer to this one view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopupWindowLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
