/*
 * Carries one image request's settings from callers to the loading strategy. A Builder collects
 * them with chained setters, and build copies them into an options object whose package-private
 * fields the strategy reads directly.
 */
package com.zalveren.reader.ui.widget.imageloader;

import android.widget.ImageView;

import com.zalveren.reader.R;

/**
 * Predefined class with all possible properties
 *
 */
public class ImageLoaderOptions {

    String     url;
    int        placeHolder;
    // Either imageView or preloadOnly
    ImageView  imageView;
    // Radius array index: 0: top-left, 1: top-right, 2: bottom-left, 3:bottom-right
    int[]      radiusDp;
    boolean    isFit;

    private ImageLoaderOptions(Builder builder) {
        url = builder.url;
        placeHolder = builder.placeHolder;
        imageView = builder.imageView;
        radiusDp = builder.radiusDp;
        isFit = builder.isFit;
    }

    public static class Builder {

        /**
         * An unset URL or placeholder falls back to these values; radiusDp stays null, which means
         * no corner rounding.
         */
        private String     url = "";
        private int        placeHolder = R.drawable.btn_white_bg_normal;

        private ImageView  imageView;
        private int[]      radiusDp;
        private boolean    isFit;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Always sets all four corners at once, in the order given on radiusDp; there is no setter
         * for a single corner.
         */
        public Builder radius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
            this.radiusDp = new int[] {topLeft, topRight, bottomLeft, bottomRight};
            return this;
        }

        /**
         * Once called on a builder, fit stays on for every request that builder builds.
         */
        public Builder fit() {
            this.isFit = true;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }

    }

}
