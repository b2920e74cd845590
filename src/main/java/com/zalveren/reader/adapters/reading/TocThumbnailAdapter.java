/*
 * Shows page thumbnails and marks the ones matching the reader's current position. The constructor
 * chooses the mode. A single current page gives a plain indicator on the matching thumbnail. A
 * TwoPages spread highlights one or both thumbnails with a whole-frame, left or right background,
 * chosen by the magazine's flip direction. Tapping any thumbnail returns its page number to the
 * calling activity and finishes it.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

public class TocThumbnailAdapter extends RecyclerView.Adapter<TocThumbnailAdapter.ThumbnailViewHolder> {

    private final Activity mActivity;
    private final Magazine mMagazine;
    private final List<Thumbnail> mThumbnails;
    /**
     * Read only when twoPages is null; the spread constructor leaves it at 0.
     */
    private int page;
    /**
     * Null selects single-page mode in onBindViewHolder.
     */
    private TwoPages twoPages;

    public TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails, int page) {
        mActivity = activity;
        mMagazine = magazine;
        mThumbnails = thumbnails;
        this.page = page;
    }

    public TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails, TwoPages twoPages) {
        mActivity = activity;
        mMagazine = magazine;
        mThumbnails = thumbnails;
        this.twoPages = twoPages;
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_thumbnail_item, viewGroup, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder thumbnailViewHolder, int i) {
        Thumbnail thumbnail = mThumbnails.get(i);
        thumbnailViewHolder.loadThumbnail(thumbnail);

        // Both modes set the visibility of both the indicator and the landscape background, so a
        // recycled holder never keeps an earlier row's highlight.
        if(twoPages != null){
            thumbnailViewHolder.setIndicator(thumbnail.page_number, twoPages);
        } else {
            thumbnailViewHolder.setIndicator(thumbnail.page_number, page);
        }
    }

    @Override
    public int getItemCount() {
        return mThumbnails.size();
    }

    class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail)
        ImageView mThumbnailView;
        @BindView(R.id.current_page_indicator)
        View mIndicator;
        @BindView(R.id.landscape_bg)
        View mLandscapeBg;

        ThumbnailViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        private void loadThumbnail(Thumbnail thumbnail) {
            // Load the thumbnail image.
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(thumbnail.url)
                    .placeHolder(R.color.article_bg)
                    .imageView(mThumbnailView)
                    .build();
            ImageLoader.getInstance().loadImage(options);

            // The listener captures this row's thumbnail and is replaced on every bind, so a
            // recycled holder reports the page it currently shows.
            mThumbnailView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("change_by_page", thumbnail.page_number);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            });
        }

        private void setIndicator(int page_number, int page) {
            mIndicator.setVisibility((page_number == page) ? View.VISIBLE : View.GONE);
            mLandscapeBg.setVisibility(View.GONE);
        }

        private void setIndicator(int page_number, TwoPages twoPages) {
            mIndicator.setVisibility(View.GONE);

            // A one-page spread gets the whole-frame background on its only page instead of a left
            // or right half.
            if (twoPages.getPages().size() == 1){
                mLandscapeBg.setVisibility((page_number == twoPages.getPages().get(0)) ?  View.VISIBLE : View.GONE);
                mLandscapeBg.setBackgroundResource(R.drawable.thumbnail_rectangle);
            } else {
                // For left-flip magazines the first page sits on the left, otherwise on the right.
                // For example, spread (4, 5) draws 4 with the left shape when is_left_flip is true
                // and with the right shape when it is false.
                if (mMagazine.is_left_flip){
                    setIndicator(page_number, twoPages.getFirstPage(), twoPages.getSecondPage());
                } else {
                    setIndicator(page_number, twoPages.getSecondPage(), twoPages.getFirstPage());
                }
            }
        }

        private void setIndicator(int page_number, int left_page, int right_page){
            // If page_number matches both pages, the left style wins because it is checked first.
            if (page_number == left_page){
                mLandscapeBg.setVisibility(View.VISIBLE);
                mLandscapeBg.setBackgroundResource(R.drawable.thumbnail_rectangle_left);
            } else if (page_number == right_page){
                mLandscapeBg.setVisibility(View.VISIBLE);
                mLandscapeBg.setBackgroundResource(R.drawable.thumbnail_rectangle_right);
            } else {
                mLandscapeBg.setVisibility(View.GONE);
            }
        }
    }
}
