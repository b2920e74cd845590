/*
 * Wires the privacy and term_of_service views of the menu's bottom cell to the holder's two click
 * handlers through debouncing listeners, and keeps each view so unbind can detach its listener.
 * Construction throws if either view is missing. unbind clears both listeners and references, and
 * it throws if called twice.
 */
package com.zalveren.reader.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class LibraryMenuAdapter$LibraryMenuBottomHolder_ViewBinding implements Unbinder {
  private LibraryMenuAdapter.LibraryMenuBottomHolder target;

  /**
   * Kept only so that unbind can remove the privacy listener.
   */
  private View view7f080216;

  private View view7f0802a1;

  @UiThread
  public LibraryMenuAdapter$LibraryMenuBottomHolder_ViewBinding(
      LibraryMenuAdapter.LibraryMenuBottomHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClickPrivacy'");
    view7f080216 = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.term_of_service, "method 'onClickTermOfService'");
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermOfService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryMenuAdapter.LibraryMenuBottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
  }
}
