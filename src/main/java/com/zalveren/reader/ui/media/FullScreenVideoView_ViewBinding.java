/*
 * Connects a FullScreenVideoView to its inflated layout. The constructor looks up the video, cover
 * and spinner views by id and writes them into the fragment's fields, and routes debounced clicks
 * on the background view to onClickPhotoView. unbind reverses this by clearing the fields and the
 * listener, and it may run once; a second call throws.
 */
package com.zalveren.reader.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class FullScreenVideoView_ViewBinding implements Unbinder {
  private FullScreenVideoView target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View videoBgView;

  public FullScreenVideoView_ViewBinding(final FullScreenVideoView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, and the error
    // names the field.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", ImageView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.video_bg, "method 'onClickPhotoView'");
    videoBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhotoView();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenVideoView target = this.target;
    // target doubles as the bound flag, because it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mVideoCover = null;
    target.mLoading = null;

    videoBgView.setOnClickListener(null);
    videoBgView = null;
  }
}
