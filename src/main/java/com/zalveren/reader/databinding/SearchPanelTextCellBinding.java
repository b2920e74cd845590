/*
 * Binds the search_panel_text_cell layout under a LinearLayout root: an ImageView close button,
 * two TextViews for a clear action and a filter title, a LinearLayout container and a further
 * TextView. Callers get an instance from bind, directly or through an inflate overload. bind
 * resolves all five children in a fixed order and throws on the first one missing, so every field
 * of a returned binding is non-null. The binding holds only these final references and no other
 * state.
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

public final class SearchPanelTextCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeBtn is an ImageView in this layout, so image methods are available on it without a cast.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView searchClearFilter;

  @NonNull
  public final TextView searchFilterTitle;

  /**
   * searchFilterTitleField is a LinearLayout, so child views can be added to or read from it
   * through ViewGroup methods.
   */
  @NonNull
  public final LinearLayout searchFilterTitleField;

  @NonNull
  public final TextView searchFilterTitleText;

  private SearchPanelTextCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView searchClearFilter, @NonNull TextView searchFilterTitle,
      @NonNull LinearLayout searchFilterTitleField, @NonNull TextView searchFilterTitleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.searchClearFilter = searchClearFilter;
    this.searchFilterTitle = searchFilterTitle;
    this.searchFilterTitleField = searchFilterTitleField;
    this.searchFilterTitleText = searchFilterTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.search_panel_text_cell, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelTextCellBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // close_btn is checked first: if it and search_filter_title_text are both missing, the
      // exception names close_btn.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_filter;
      TextView searchClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchClearFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_title;
      TextView searchFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTitle == null) {
        break missingId;
      }

      id = R.id.search_filter_title_field;
      // The found view must be a LinearLayout; another class throws ClassCastException at this
      // assignment, not the missing-view exception.
      LinearLayout searchFilterTitleField = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTitleField == null) {
        break missingId;
      }

      id = R.id.search_filter_title_text;
      TextView searchFilterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTitleText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException before construction.
      return new SearchPanelTextCellBinding((LinearLayout) rootView, closeBtn, searchClearFilter,
          searchFilterTitle, searchFilterTitleField, searchFilterTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
