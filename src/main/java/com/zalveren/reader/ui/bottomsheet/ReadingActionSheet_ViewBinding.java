/*
 * Connects ReadingActionSheet's title, gap and recycler_view fields to views in an inflated layout
 * and clears them again. A missing view makes the constructor throw, and the quoted field name
 * appears in the message. unbind works once.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ReadingActionSheet_ViewBinding implements Unbinder {
  private ReadingActionSheet target;

  public ReadingActionSheet_ViewBinding(ReadingActionSheet target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mGap = Utils.findRequiredView(source, R.id.gap, "field 'mGap'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadingActionSheet target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGap = null;
    target.mRecyclerView = null;
  }
}
