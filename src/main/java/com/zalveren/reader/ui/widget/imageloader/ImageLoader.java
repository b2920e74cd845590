/*
 * Process-wide entry point for image loading: a lazily created singleton whose loading and
 * preloading calls all go to one strategy object chosen in the private constructor, so callers
 * never touch the underlying library.
 */
package com.zalveren.reader.ui.widget.imageloader;

import com.squareup.picasso.Callback;

/**
 * Abstract for all image loading
 * Currently using Picasso behind the scene
 *
 */
public class ImageLoader {

    private static ImageLoader mInstance;
    private ImageLoaderStrategy mStrategy;

    private ImageLoader() {
        mStrategy = new PicassoImageLoaderStrategy();
    }

    /**
     * The lock is taken only while no instance exists yet.
     */
    public static ImageLoader getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoader();
                }
            }
        }

        return mInstance;
    }

    public void loadImage(ImageLoaderOptions options) {
        mStrategy.loadImage(options, null);
    }

    public void loadImage(ImageLoaderOptions options, Callback callback) {
        mStrategy.loadImage(options, callback);
    }

    public void preloadImage(ImageLoaderOptions options, Callback callback) {
        mStrategy.preloadImage(options, callback);
    }
}
