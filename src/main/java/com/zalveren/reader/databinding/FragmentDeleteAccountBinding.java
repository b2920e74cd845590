/*
 * Binds the fragment_delete_account tree, exposing its ScrollView root and eight children found by
 * id: an EditText, five TextViews, a plain View and a ConstraintLayout. inflate builds the tree
 * and hands it to bind, which resolves the children one by one in field order and throws on the
 * first missing id. Each field name is the same as the id it is looked up by, so a failure message
 * names the field directly.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only EditText among the children, so it is the single input field this binding exposes.
   */
  @NonNull
  public final EditText fragmentDeleteAccountCheckEditTextView;

  @NonNull
  public final TextView fragmentDeleteAccountDeleteTextView;

  /**
   * Held as plain View, so only base View methods are available and any View subclass may sit
   * under this id.
   */
  @NonNull
  public final View fragmentDeleteAccountDivideView;

  @NonNull
  public final TextView fragmentDeleteAccountHintSectionDesc2TextView;

  @NonNull
  public final TextView fragmentDeleteAccountHintSectionDescTextView;

  @NonNull
  public final TextView fragmentDeleteAccountHintSectionTitleTextView;

  @NonNull
  public final TextView fragmentDeleteAccountInputErrorHint;

  /**
   * Found by a descendant search, so it may sit at any depth under the ScrollView root rather than
   * only as its direct child.
   */
  @NonNull
  public final ConstraintLayout fragmentDeleteAccountLayout;

  /**
   * Parameters run in the same order as the fields; five of them share the TextView type, so
   * swapping two still compiles but binds the wrong views.
   */
  private FragmentDeleteAccountBinding(@NonNull ScrollView rootView,
      @NonNull EditText fragmentDeleteAccountCheckEditTextView,
      @NonNull TextView fragmentDeleteAccountDeleteTextView,
      @NonNull View fragmentDeleteAccountDivideView,
      @NonNull TextView fragmentDeleteAccountHintSectionDesc2TextView,
      @NonNull TextView fragmentDeleteAccountHintSectionDescTextView,
      @NonNull TextView fragmentDeleteAccountHintSectionTitleTextView,
      @NonNull TextView fragmentDeleteAccountInputErrorHint,
      @NonNull ConstraintLayout fragmentDeleteAccountLayout) {
    this.rootView = rootView;
    this.fragmentDeleteAccountCheckEditTextView = fragmentDeleteAccountCheckEditTextView;
    this.fragmentDeleteAccountDeleteTextView = fragmentDeleteAccountDeleteTextView;
    this.fragmentDeleteAccountDivideView = fragmentDeleteAccountDivideView;
    this.fragmentDeleteAccountHintSectionDesc2TextView = fragmentDeleteAccountHintSectionDesc2TextView;
    this.fragmentDeleteAccountHintSectionDescTextView = fragmentDeleteAccountHintSectionDescTextView;
    this.fragmentDeleteAccountHintSectionTitleTextView = fragmentDeleteAccountHintSectionTitleTextView;
    this.fragmentDeleteAccountInputErrorHint = fragmentDeleteAccountInputErrorHint;
    this.fragmentDeleteAccountLayout = fragmentDeleteAccountLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both the input error hint and the layout are missing, the hint is reported, since its
    // break comes first.
    missingId: {
      id = R.id.fragmentDeleteAccountCheckEditTextView;
      EditText fragmentDeleteAccountCheckEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountCheckEditTextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountDeleteTextView;
      TextView fragmentDeleteAccountDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountDeleteTextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountDivideView;
      View fragmentDeleteAccountDivideView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountDivideView == null) {
        break missingId;
      }

      // Desc2 is looked up before Desc, so when both are missing the reported name ends in
      // Desc2TextView.
      id = R.id.fragmentDeleteAccountHintSectionDesc2TextView;
      TextView fragmentDeleteAccountHintSectionDesc2TextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountHintSectionDesc2TextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountHintSectionDescTextView;
      TextView fragmentDeleteAccountHintSectionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountHintSectionDescTextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountHintSectionTitleTextView;
      TextView fragmentDeleteAccountHintSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountHintSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountInputErrorHint;
      TextView fragmentDeleteAccountInputErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountInputErrorHint == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountLayout;
      ConstraintLayout fragmentDeleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountLayout == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all eight lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-view message.
      return new FragmentDeleteAccountBinding((ScrollView) rootView,
          fragmentDeleteAccountCheckEditTextView, fragmentDeleteAccountDeleteTextView,
          fragmentDeleteAccountDivideView, fragmentDeleteAccountHintSectionDesc2TextView,
          fragmentDeleteAccountHintSectionDescTextView, fragmentDeleteAccountHintSectionTitleTextView,
          fragmentDeleteAccountInputErrorHint, fragmentDeleteAccountLayout);
    }
    // getResourceName yields a full name of the form package:id/entry, e.g. ending in
    // id/fragmentDeleteAccountLayout when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
