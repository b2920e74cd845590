package com.zalveren.reader.adapters.reading;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * Binds a mosaic cell's image, its blur overlay (a plain view) and its caption. Each lookup
 * fails when the holder is created if the layout lacks the id or holds another view type.
 */
public class ImageVideoListAdapter$MosaicViewHolder_ViewBinding implements Unbinder {
  private ImageVideoListAdapter.MosaicViewHolder target;

  @UiThread
  public ImageVideoListAdapter$MosaicViewHolder_ViewBinding(ImageVideoListAdapter.MosaicViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mImageBlur = Utils.findRequiredView(source, R.id.image_blur, "field 'mImageBlur'");
    target.mImageCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mImageCaption'", SelectableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoListAdapter.MosaicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImageBlur = null;
    target.mImageCaption = null;
  }
}
