/*
 * Binds the bookmark group cell layout and exposes three ImageViews, two TextViews and a nested
 * RelativeLayout named icon beneath a RelativeLayout root. bind looks up the six children in the
 * fixed order chosen_item, group_cover, group_description, group_title, icon, next_icon. It
 * returns the holder only when every lookup succeeds. A missing child aborts the labeled block,
 * and the method throws a NullPointerException with that child's resource name. Both inflate
 * overloads end in bind, so the same checks run on every creation path.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class BookmarkGroupCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chosenItem;

  @NonNull
  public final ImageView groupCover;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView groupTitle;

  /**
   * Typed as RelativeLayout, so a view with id icon of any other type makes the assignment from
   * the generic lookup fail with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ImageView nextIcon;

  private BookmarkGroupCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chosenItem,
      @NonNull ImageView groupCover, @NonNull TextView groupDescription,
      @NonNull TextView groupTitle, @NonNull RelativeLayout icon, @NonNull ImageView nextIcon) {
    this.rootView = rootView;
    this.chosenItem = chosenItem;
    this.groupCover = groupCover;
    this.groupDescription = groupDescription;
    this.groupTitle = groupTitle;
    this.icon = icon;
    this.nextIcon = nextIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkGroupCellBinding bind(@NonNull View rootView) {
    int id;
    // Six sequential checks share this label; for example, if all but next_icon resolve, id is
    // R.id.next_icon at the break and only that name appears in the message.
    missingId: {
      id = R.id.chosen_item;
      ImageView chosenItem = ViewBindings.findChildViewById(rootView, id);
      if (chosenItem == null) {
        break missingId;
      }

      id = R.id.group_cover;
      ImageView groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.group_description;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      return new BookmarkGroupCellBinding((RelativeLayout) rootView, chosenItem, groupCover,
          groupDescription, groupTitle, icon, nextIcon);
    }
    // Builds the readable name of the failed id, such as package:id/chosen_item, from the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
