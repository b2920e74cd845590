/*
 * Connects FullScreenPhotoView's mPhotoView to the photo_view view and makes a debounced click on
 * it call onClickPhotoView. The lookup throws if the view is missing or is not a PhotoView. unbind
 * nulls the field and the listener and throws if it is called twice.
 */
package com.zalveren.reader.ui.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalveren.reader.R;

public class FullScreenPhotoView_ViewBinding implements Unbinder {
  private FullScreenPhotoView target;

  private View photoViewView;

  public FullScreenPhotoView_ViewBinding(final FullScreenPhotoView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'mPhotoView' and method 'onClickPhotoView'");
    target.mPhotoView = Utils.castView(view, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    // Kept so that unbind can detach the click listener.
    photoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhotoView();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;

    photoViewView.setOnClickListener(null);
    photoViewView = null;
  }
}
