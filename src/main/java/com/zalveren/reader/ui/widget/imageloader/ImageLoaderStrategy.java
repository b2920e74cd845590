/*
 * Pluggable back end that ImageLoader hands displaying and preloading to, each with an optional
 * callback.
 */
package com.zalveren.reader.ui.widget.imageloader;

import com.squareup.picasso.Callback;

public interface ImageLoaderStrategy {

    //DisplayImage
    void loadImage(ImageLoaderOptions options, Callback callback);
    //PreLoadImage
    void preloadImage(ImageLoaderOptions options, Callback callback);

}
