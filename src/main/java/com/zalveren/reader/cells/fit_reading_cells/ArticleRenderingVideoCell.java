/*
 * Renders an embedded article video as a tappable cover with an optional title and description. It
 * derives the thumbnail and playback URLs from the video id, the signed-in user's kid and the
 * article. The cover is resized to the video's aspect ratio, and once the cover image loads, a tap
 * opens the video full screen through an EventBus event. Text size, margins and colours follow the
 * reader's scale and night mode.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingVideoCell extends ArticleRenderingBaseCell {

    private static final String TAG = ArticleRenderingVideoCell.class.getSimpleName();

    private final ImageView mVideoCover;
    private final SelectableTextView mVideoTitle;
    private final SelectableTextView mVideoDescription;

    private final ViewGroup mVideoSection;

    private final KonoLibraryManager mKonoLibraryManager;
    private final KonoUserManager mKonoUserManager;


    public ArticleRenderingVideoCell(View itemView, Activity activity, KonoUserManager userManager, KonoLibraryManager libraryManager) {
        super(itemView, activity);

        mVideoCover = itemView.findViewById(R.id.cover);
        mVideoTitle = itemView.findViewById(R.id.video_title);
        mVideoDescription = itemView.findViewById(R.id.video_description);

        mVideoSection = itemView.findViewById(R.id.video_image_section);

        mKonoUserManager = userManager;
        mKonoLibraryManager = libraryManager;
    }

    @Override
    public void setDataItem(BaseDataItem item, Article magazineArticle, float scale, boolean isNightMode) {
        // Only a VideoDataItem may be passed. Other types throw ClassCastException.
        final VideoDataItem dataItem = (VideoDataItem) item;

        String coverPath = mKonoLibraryManager.getVideoThumbnail(dataItem.id);
        // getUserInfo() is dereferenced directly, so binding a video requires a signed-in user.
        final String videoPath = mKonoLibraryManager.getVideoPlayback(dataItem.id, mKonoUserManager.getUserInfo().kid, magazineArticle);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .imageView(mVideoCover)
                .url(coverPath)
                .build();

        // Cleared before each load so a reused cell cannot open the previous video. The listener
        // is set again only in onSuccess, so a cover that fails to load stays untappable.
        mVideoCover.setOnClickListener(null);
        ImageLoader.getInstance().loadImage(options, new Callback() {
            @Override
            public void onSuccess() {
                mVideoCover.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // coverPath and videoPath are the values computed for this bind.
                        FullScreenMediaItem data = FullScreenMediaItem.getVideoItem(coverPath, videoPath);
                        // No transition view is passed, unlike the image cell, so the full-screen
                        // screen opens without a shared element.
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA,
                                new GoToFragmentEvent.FullScreenData(data, null)));
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // At scale 2 the section's vertical margin is 40.
        setMarginInDp(mVideoSection, 0.045, 20 * scale);

        // The cast to double keeps the ratio from being truncated by integer division. A 1920x1080
        // video gives 1080 / 1920 = 0.5625.
        double ratio = (double) dataItem.height / dataItem.width;
        mVideoCover.getLayoutParams().width = LayoutUtils.pixelsByPercentage(mActivity, 0.944, 0);
        // Height follows the width and ratio. If 94.4% of a 1080px screen comes to 1019px, then
        // 1019 * 0.5625 = 573.19, which the int cast truncates to 573. The item's width must be
        // non-zero for this ratio to be meaningful.
        mVideoCover.getLayoutParams().height = (int) (mVideoCover.getLayoutParams().width * ratio);

        // A null or empty title is hidden with GONE. Otherwise it is shown as HTML in 12 * scale
        // text.
        if (dataItem.title != null && dataItem.title.length() > 0) {
            mVideoTitle.setVisibility(View.VISIBLE);
            mVideoTitle.setHtml(dataItem.title);
            mVideoTitle.setTextSize(12 * scale);
            mVideoTitle.setTextColor(ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.my_kono_background : R.color.kono_gray_1));
            setMarginInDp(mVideoTitle, 0.045, 6 * scale);
        } else {
            mVideoTitle.setVisibility(View.GONE);
        }

        // The description follows the same rule as the title, but with a smaller margin (3 * scale
        // instead of 6 * scale) and the gray_2 colour in day mode.
        if (dataItem.description != null && dataItem.description.length() > 0) {
            mVideoDescription.setVisibility(View.VISIBLE);
            mVideoDescription.setHtml(dataItem.description);
            mVideoDescription.setTextSize(12 * scale);
            mVideoDescription.setTextColor(ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.my_kono_background : R.color.kono_gray_2));
            setMarginInDp(mVideoDescription, 0.045, 3 * scale);
        } else {
            mVideoDescription.setVisibility(View.GONE);
        }
    }
}
