/*
 * Connects SettingSheet's title, message, recycler_view and cancel fields to views in an inflated
 * layout. The cancel view is also given a click listener that calls onClickCancel; ButterKnife's
 * DebouncingOnClickListener ignores clicks that follow too closely on a previous one. unbind
 * clears the fields and removes that listener, and works only once.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SettingSheet_ViewBinding implements Unbinder {
  private SettingSheet target;

  private View cancelView;

  public SettingSheet_ViewBinding(SettingSheet target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The cancel view is looked up once and then cast, so one lookup serves both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onClickCancel'");
    target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
    // Kept separately because unbind sets the target's field to null but still has to reach this
    // view to remove its listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SettingSheet target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMessageView = null;
    target.mRecyclerView = null;
    target.mCancelView = null;

    // The anonymous listener keeps a reference to the sheet, so removing it lets the view stop
    // holding the sheet.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
