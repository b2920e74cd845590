/*
 * Exposes the CardView arrow button of issue_list_arrow_cell. inflate builds the tree and passes
 * it to bind, which finds arrow_btn by id and wraps it with the RelativeLayout root, or throws
 * naming arrow_btn when it is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class IssueListArrowCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView arrowBtn;

  private IssueListArrowCellBinding(@NonNull RelativeLayout rootView, @NonNull CardView arrowBtn) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListArrowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListArrowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.issue_list_arrow_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListArrowCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_btn;
      CardView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or this cast throws ClassCastException.
      return new IssueListArrowCellBinding((RelativeLayout) rootView, arrowBtn);
    }
    // id can only be arrow_btn here, the single view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
