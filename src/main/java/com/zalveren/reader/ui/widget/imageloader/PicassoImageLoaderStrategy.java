/*
 * Turns request options into one Picasso request used by both entry points: loading binds it to
 * the options' ImageView, while preloading fetches it with no target.
 */
package com.zalveren.reader.ui.widget.imageloader;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class PicassoImageLoaderStrategy implements ImageLoaderStrategy {

    @Override
    public void loadImage(ImageLoaderOptions options, Callback callback) {
        createImage(options).into(options.imageView, callback);
    }

    @Override
    public void preloadImage(ImageLoaderOptions options, Callback callback) {
        createImage(options).fetch(callback);
    }

    private RequestCreator createImage(ImageLoaderOptions options) {
        RequestCreator requestCreator = Picasso.get().load(options.url);

        if (options.radiusDp != null) {
            // The third array entry is passed as corner index 3 and the fourth as index 2, not in
            // array order.
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(0, options.radiusDp[0])
                    .cornerRadiusDp(1, options.radiusDp[1])
                    .cornerRadiusDp(3, options.radiusDp[2])
                    .cornerRadiusDp(2, options.radiusDp[3])
                    .build();
            requestCreator.transform(transformation);
        }

        if (options.isFit) {
            // Resizes to the target view's size and crops from the center to fill it.
            requestCreator.fit().centerCrop();
        }

        // A placeholder is always applied, the builder default when none was set.
        return requestCreator.placeholder(options.placeHolder);
    }

}
