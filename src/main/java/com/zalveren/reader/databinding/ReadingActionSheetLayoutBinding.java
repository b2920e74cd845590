/*
 * Gives typed access to the action sheet layout: a NestedScrollView root containing a gap view, a
 * RecyclerView and a title TextView. Both inflate overloads end in bind. bind resolves the three
 * children in that order and throws on the first one missing, so a returned binding has all fields
 * set.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ReadingActionSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as View, so any view class carrying the gap id satisfies bind.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ReadingActionSheetLayoutBinding(@NonNull NestedScrollView rootView, @NonNull View gap,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.gap = gap;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used for layout params; attaching is a separate step that
    // needs parent non-null.
    View root = inflater.inflate(R.layout.reading_action_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingActionSheetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // If gap resolves but recycler_view does not, the break leaves id as R.id.recycler_view and
    // title is never searched.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView, otherwise ClassCastException.
      return new ReadingActionSheetLayoutBinding((NestedScrollView) rootView, gap, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
