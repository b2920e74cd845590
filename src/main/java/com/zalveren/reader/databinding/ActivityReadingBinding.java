/*
 * Binds the reading screen layout, whose root is a RelativeLayout, to seven typed view fields.
 * inflate loads the layout, optionally attaches it to a parent and passes the root to bind. bind
 * resolves each required child by id in field order and either builds the binding or throws,
 * naming the first id it could not find. The binding holds view references and keeps no other
 * state.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ActivityReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout mainFrame;

  /**
   * Refers to the same object as rootView, exposed publicly under its layout id.
   */
  @NonNull
  public final RelativeLayout mainRoot;

  @NonNull
  public final FrameLayout pdfContent;

  @NonNull
  public final FrameLayout readingProgressField;

  @NonNull
  public final FrameLayout toastField;

  @NonNull
  public final FrameLayout webContent;

  private ActivityReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loading, @NonNull RelativeLayout mainFrame,
      @NonNull RelativeLayout mainRoot, @NonNull FrameLayout pdfContent,
      @NonNull FrameLayout readingProgressField, @NonNull FrameLayout toastField,
      @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.loading = loading;
    this.mainFrame = mainFrame;
    this.mainRoot = mainRoot;
    this.pdfContent = pdfContent;
    this.readingProgressField = readingProgressField;
    this.toastField = toastField;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block at the first null and leaves id set to that view's
    // resource id; for example, if loading is found but main_frame is not, id holds
    // R.id.main_frame and the later lookups are skipped.
    missingId: {
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, R.id.main_frame);
      if (mainFrame == null) {
        id = R.id.main_frame;
        break missingId;
      }

      // mainRoot is taken from the root itself rather than searched for, because findChildViewById
      // only looks below the view it is given.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

      FrameLayout pdfContent = ViewBindings.findChildViewById(rootView, R.id.pdf_content);
      if (pdfContent == null) {
        id = R.id.pdf_content;
        break missingId;
      }

      FrameLayout readingProgressField = ViewBindings.findChildViewById(rootView, R.id.reading_progress_field);
      if (readingProgressField == null) {
        id = R.id.reading_progress_field;
        break missingId;
      }

      FrameLayout toastField = ViewBindings.findChildViewById(rootView, R.id.toast_field);
      if (toastField == null) {
        id = R.id.toast_field;
        break missingId;
      }

      FrameLayout webContent = ViewBindings.findChildViewById(rootView, R.id.web_content);
      if (webContent == null) {
        id = R.id.web_content;
        break missingId;
      }

      return new ActivityReadingBinding((RelativeLayout) rootView, loading, mainFrame, mainRoot,
          pdfContent, readingProgressField, toastField, webContent);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
