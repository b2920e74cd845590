/*
 * Shows one photo page of the full-screen media pager. newInstance stores the item and an optional
 * transition name and puts the photo path in the arguments. onCreateView binds the PhotoView and,
 * on the entry page, names it and starts the enter transition the parent postponed, then
 * onViewCreated loads the image from the argument path. A tap asks the parent FullScreenMediaView
 * to toggle its caption, and getTransitionView gives the parent the view for shared element
 * mapping.
 */
package com.zalveren.reader.ui.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalveren.reader.R;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

public class FullScreenPhotoView extends BaseFragment implements FullScreenMediaInterface {

    private static final String TAG = "FullScreenPhotoView";
    private static final String ARG_PATH = "path";

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    FullScreenMediaItem mFullScreenMediaItem;
    /**
     * Set only on the entry page; null on all others, which skips every transition step below.
     */
    private String mTransitionName;

    public static Fragment newInstance(FullScreenMediaItem fullScreenMediaItem, String transitionName) {
        FullScreenPhotoView view = new FullScreenPhotoView();
        view.mFullScreenMediaItem = fullScreenMediaItem;
        view.mTransitionName = transitionName;
        // The photo's path is also kept in the arguments, so that a recreated page can read it.
        Bundle args = new Bundle();
        args.putString(ARG_PATH, fullScreenMediaItem.path);
        view.setArguments(args);
        return view;
    }

    public FullScreenPhotoView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.full_screen_photo_layout, container, false);

        bindView(view);

        // The transition is started as soon as the view exists, before the image has loaded.
        if (getActivity() != null && mTransitionName != null) {
            ViewCompat.setTransitionName(mPhotoView, mTransitionName);
            SharedElementHelper.startEnterTransition(getActivity(), mPhotoView);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The path comes from the arguments, which survive recreation, rather than from
        // mFullScreenMediaItem.
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .imageView(mPhotoView)
                .url(getArguments().getString(ARG_PATH))
                .build(), new Callback() {
            @Override
            public void onSuccess() {
                // The transition name is set again after the image has loaded. It was already set
                // in onCreateView before the enter transition started.
                if (mTransitionName != null) {
                    ViewCompat.setTransitionName(mPhotoView, mTransitionName);
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    @OnClick(R.id.photo_view)
    void onClickPhotoView() {
        // A tap is ignored unless the parent fragment is a FullScreenMediaView.
        if (getParentFragment() instanceof FullScreenMediaView) {
            ((FullScreenMediaView) getParentFragment()).onToggleCaption();
        }
    }

    @Override
    public View getTransitionView() {
        return mPhotoView;
    }
}
