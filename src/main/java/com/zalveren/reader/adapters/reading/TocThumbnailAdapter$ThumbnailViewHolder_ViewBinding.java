package com.zalveren.reader.adapters.reading;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds a thumbnail cell: the image, the current-page marker and the spread background. The
 * last two are used only for visibility, so they are bound as plain views.
 */
public class TocThumbnailAdapter$ThumbnailViewHolder_ViewBinding implements Unbinder {
  private TocThumbnailAdapter.ThumbnailViewHolder target;

  @UiThread
  public TocThumbnailAdapter$ThumbnailViewHolder_ViewBinding(TocThumbnailAdapter.ThumbnailViewHolder target,
      View source) {
    this.target = target;

    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'mThumbnailView'", ImageView.class);
    target.mIndicator = Utils.findRequiredView(source, R.id.current_page_indicator, "field 'mIndicator'");
    target.mLandscapeBg = Utils.findRequiredView(source, R.id.landscape_bg, "field 'mLandscapeBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TocThumbnailAdapter.ThumbnailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnailView = null;
    target.mIndicator = null;
    target.mLandscapeBg = null;
  }
}
