/*
 * Shows one video page inside a full-screen media viewer. newInstance stores the video and cover
 * paths in the arguments, onCreateView inflates and binds the layout, and onViewCreated points the
 * VideoView at the video. A cover image and a spinner stay visible until the player reports it is
 * prepared. From then on, playback follows the page's user-visible hint: it starts on prepare only
 * if the page is visible, and setUserVisibleHint starts or pauses it later, but only once prepared
 * and while a view exists. A tap on the background asks the parent viewer to toggle its caption.
 */
package com.zalveren.reader.ui.media;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

public class FullScreenVideoView extends BaseFragment implements FullScreenMediaInterface {
    private static final String TAG = "FullScreenVideoView";
    private static final String ARG_VIDEO_PATH = "video_path";
    private static final String ARG_COVER_PATH = "cover_path";
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.video_cover)
    ImageView mVideoCover;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    FullScreenMediaItem mFullScreenMediaItem;
    /**
     * Set only by the prepared listener. Until then, setUserVisibleHint ignores visibility changes
     * and leaves them to that listener, which checks the hint itself.
     */
    private boolean isPrepared;

    public static Fragment newInstance(FullScreenMediaItem item) {
        FullScreenVideoView fragment = new FullScreenVideoView();
        // The item is kept in a field, and its videoPath and path are also kept in arguments so
        // that a recreated page can read them. newInstance must get a non-null item.
        fragment.mFullScreenMediaItem = item;
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_PATH, item.videoPath);
        args.putString(ARG_COVER_PATH, item.path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_layout, container, false);
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Anchoring the controller to the video view places its playback bar over the video.
        MediaController mc = new MediaController(getActivity());
        mc.setAnchorView(mVideoView);
        // The spinner and cover show while the URI loads, and the prepared listener hides both
        // together.
        mLoading.setVisibility(View.VISIBLE);
        mVideoCover.setVisibility(View.VISIBLE);
        mVideoView.setMediaController(mc);
        mVideoView.setVideoURI(Uri.parse(getArguments().getString(ARG_VIDEO_PATH)));
        mVideoView.setOnPreparedListener(mp -> {
            isPrepared = true;
            mLoading.setVisibility(View.GONE);
            mVideoCover.setVisibility(View.GONE);
            // play video when is prepared and current view is visible
            if (getUserVisibleHint()) {
                mVideoView.start();
            }
        });

        // The cover loads alongside the video and covers the still-blank VideoView until the
        // prepared listener hides it.
        ImageLoaderOptions vcOptions = new ImageLoaderOptions.Builder().imageView(mVideoCover)
                .url(getArguments().getString(ARG_COVER_PATH)).build();
        ImageLoader.getInstance().loadImage(vcOptions);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, when a pager calls setUserVisibleHint(true) before the video prepares, this
        // returns early, and the prepared listener later sees getUserVisibleHint() as true and
        // starts playback. A null view means the hint came before onCreateView or after the view
        // was destroyed.
        if (!isPrepared || getView() == null) return;

        // Checking isPlaying means start is called only on a stopped video and pause only on a
        // playing one.
        if (isVisibleToUser && !mVideoView.isPlaying()) {
            mVideoView.start();
        } else if (!isVisibleToUser && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    public View getTransitionView() {
        // Video pages supply no view for the viewer's transition.
        return null;
    }

    @OnClick(R.id.video_bg)
    void onClickPhotoView() {
        // The tap is forwarded only when a FullScreenMediaView hosts this page; under any other
        // parent it does nothing.
        if (getParentFragment() instanceof FullScreenMediaView) {
            ((FullScreenMediaView) getParentFragment()).onToggleCaption();
        }
    }
}
