/*
 * Binds a single article image. It builds the image URL from the article's bid and the item id and
 * shows a spinner while the image loader fetches it. After a successful load it reveals the image
 * and makes a tap open the image full screen. An optional HTML caption is styled to the reader's
 * size and night mode.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingImageCell extends ArticleRenderingBaseCell {

    private final ImageView mArticleImage;
    private final ProgressBar mProgressbar;
    private final SelectableTextView mImageCaption;

    private final KonoLibraryManager mKonoLibraryManager;

    public ArticleRenderingImageCell(View itemView, Activity activity, KonoLibraryManager libraryManager) {
        super(itemView, activity);

        mArticleImage = itemView.findViewById(R.id.main_image_view);
        mProgressbar = itemView.findViewById(R.id.loading);
        mImageCaption = itemView.findViewById(R.id.caption);

        mKonoLibraryManager = libraryManager;
    }

    @Override
    public void setDataItem(BaseDataItem item, Article magazineArticle, float scale, boolean isNightMode) {
        // Only an ImageDataItem may be passed. Other item types throw ClassCastException at this
        // cast.
        final ImageDataItem dataItem = (ImageDataItem) item;
        final String imagePath = mKonoLibraryManager.getFitReadingImagePath(magazineArticle.bid, dataItem.id);

        // Every bind first resets the cell to its loading state. INVISIBLE keeps the image's
        // layout space so the cell does not jump when the image appears. Clearing the listener
        // stops a tap on a reused cell from opening the previous item's image while the new one
        // loads.
        mProgressbar.setVisibility(View.VISIBLE);
        mArticleImage.setVisibility(View.INVISIBLE);
        mArticleImage.setOnClickListener(null);

        // At scale 2 the vertical margin becomes 20 * 2 = 40.
        setMarginInDp(mArticleImage, 0.045, 20 * scale);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .imageView(mArticleImage)
                .url(imagePath)
                .build();

        ImageLoader.getInstance().loadImage(options, new Callback() {
            @Override
            public void onSuccess() {
                mProgressbar.setVisibility(View.GONE);
                mArticleImage.setVisibility(View.VISIBLE);
                // The full-screen tap is attached only after a successful load. If loading fails,
                // the spinner is hidden, the image stays invisible and taps do nothing.
                mArticleImage.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // imagePath and the caption are captured when the cell is bound. A tap
                        // therefore opens the image this load was started for.
                        FullScreenMediaItem data = FullScreenMediaItem.getImageItem(imagePath, dataItem.caption);
                        // The ImageView itself travels with the event so the receiver can use it
                        // as the shared element of the full-screen transition.
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA,
                                new GoToFragmentEvent.FullScreenData(data, mArticleImage)));
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                mProgressbar.setVisibility(View.GONE);
            }
        });

        // A null or empty caption hides the caption view with GONE. Otherwise the text is rendered
        // as HTML in 12 * scale text, and its colour follows night mode.
        if (dataItem.caption != null && dataItem.caption.length() > 0) {
            mImageCaption.setVisibility(View.VISIBLE);

            mImageCaption.setHtml(dataItem.caption);
            mImageCaption.setTextSize(12 * scale);
            mImageCaption.setTextColor(ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.my_kono_background : R.color.kono_gray_2));
            setMarginInDp(mImageCaption, 0.045, 6 * scale);
        } else {
            mImageCaption.setVisibility(View.GONE);
        }
    }
}
