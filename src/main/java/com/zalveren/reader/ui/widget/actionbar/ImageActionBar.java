/*
 * Supplies an action bar custom view made of one image: the constructor creates a centered
 * ImageView that only scales down, and at once asks the shared image loader to load the URL into
 * it. The layout params give the bar full width and a fixed height scaled to screen density.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

public class ImageActionBar implements KonoActionBar {

    private static final String TAG = "ImageActionBar";

    private final Context                mContext;
    private final ImageView              mContentView;

    public ImageActionBar(Context context, String url) {
        mContext = context;

        mContentView = new ImageView(context);
        mContentView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        ImageLoader.getInstance()
                .loadImage(new ImageLoaderOptions.Builder()
                        .url(url)
                        .imageView(mContentView)
                        .build());
    }

    @Override
    public View getView() {
        return mContentView;
    }

    @Override
    public ActionBar.LayoutParams getLayoutParams() {
        // Height is 36 dp on tablets and 30 dp otherwise, converted to pixels with the stored
        // context.
        return new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                LayoutUtils.dpToPx(mContext, LayoutUtils.isTablet(mContext) ? 36.0F : 30.0F));
    }

}
