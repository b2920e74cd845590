/*
 * Connects TocView to its layout: the constructor finds three views in source by id and writes
 * them into the target's fields, and unbind reads the target back, clears this binding's
 * reference, then nulls those three fields.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the info line and the thumbnail and article lists of TocView. unbind nulls them and
 * throws on a second call.
 */
public class TocView_ViewBinding implements Unbinder {
  private TocView target;

  @UiThread
  public TocView_ViewBinding(TocView target, View source) {
    this.target = target;

    // Each lookup fails right away when the id is missing from source or the view has another
    // type, so a layout mismatch shows at binding time rather than at first use.
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'mThumbnailView'", RecyclerView.class);
    target.mArticleView = Utils.findRequiredViewAsType(source, R.id.article, "field 'mArticleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TocView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind hits the null check above.
    this.target = null;

    target.mInfo = null;
    target.mThumbnailView = null;
    target.mArticleView = null;
  }
}
