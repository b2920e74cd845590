/*
 * Connects a library menu header cell to its holder. The constructor resolves views from the
 * inflated source and stores the two clickable ones, and unbind reverses every step. Because the
 * listeners reference the holder, unbind detaches them before dropping the views. A second unbind
 * finds target null and throws.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Fills mWelcomeTitle and connects logout to onClickLogout and recently_read to
 * onClickRecentlyRead, both debounced. Binding fails if any of the three views is missing.
 */
public class LibraryMenuAdapter$LibraryMenuHeaderHolder_ViewBinding implements Unbinder {
  private LibraryMenuAdapter.LibraryMenuHeaderHolder target;

  /**
   * Logout view, kept so that unbind can remove its listener.
   */
  private View view7f08018b;

  /**
   * Recently-read view, kept for the same reason.
   */
  private View view7f08021f;

  @UiThread
  public LibraryMenuAdapter$LibraryMenuHeaderHolder_ViewBinding(
      LibraryMenuAdapter.LibraryMenuHeaderHolder target, View source) {
    this.target = target;

    View view;
    // Must be assigned during bind, because the holder constructor calls setText on mWelcomeTitle
    // straight after ButterKnife.bind returns.
    target.mWelcomeTitle = Utils.findRequiredViewAsType(source, R.id.welcome_title, "field 'mWelcomeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.recently_read, "method 'onClickRecentlyRead'");
    view7f08021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecentlyRead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryMenuAdapter.LibraryMenuHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.mWelcomeTitle = null;

    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f08021f.setOnClickListener(null);
    view7f08021f = null;
  }
}
