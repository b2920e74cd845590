/*
 * Binds a gallery item, which is a list of image and video children, into a horizontal
 * RecyclerView, with an optional HTML caption and a divider line below it. The constructor finds
 * the views and then calls the overridable setAdapter, which installs the layout manager and an
 * ImageVideoListAdapter. On each bind, setDataItem turns the children into FullScreenMediaItem
 * entries and hands them to that adapter. mListener lets the adapter find the RecyclerView and the
 * view at a given position for shared-element transitions.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.ImageVideoListAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageVideoListDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticleRenderingGalleryCell extends ArticleRenderingBaseCell {

    /**
     * Package-private and non-private so the mosaic subclass can give the same list a different
     * layout in its own setAdapter.
     */
    final RecyclerView mListView;

    private final KonoLibraryManager mKonoLibraryManager;
    private final KonoUserManager mKonoUserManager;

    private final SelectableTextView mCaption;
    private final View mBottomLine;


    public ArticleRenderingGalleryCell(View itemView,
                                       Activity activity,
                                       KonoUserManager userManager,
                                       KonoLibraryManager libraryManager) {
        super(itemView, activity);

        mListView = itemView.findViewById(R.id.recycler_view);
        mBottomLine = itemView.findViewById(R.id.gap);
        mCaption = itemView.findViewById(R.id.caption);

        mKonoUserManager = userManager;
        mKonoLibraryManager = libraryManager;

        // Runs inside the constructor, so a subclass override runs before the subclass constructor
        // body. mListener is a field initializer, so it is already assigned here, because instance
        // initializers run before the constructor body.
        setAdapter();
    }

    /**
     * Default layout is one horizontal row with a spacing decoration of 1. Nested scrolling is
     * turned off on the list.
     */
    void setAdapter() {
        mListView.setNestedScrollingEnabled(false);
        mListView.addItemDecoration(new SpaceItemDecoration(mActivity, 1));
        mListView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mListView.setAdapter(new ImageVideoListAdapter(mActivity, mListener));
    }

    @Override
    public void setDataItem(final BaseDataItem item, Article magazineArticle, float sizeScale, boolean isNightMode) {
        // The caller must pass an ImageVideoListDataItem here. Any other BaseDataItem subtype
        // throws ClassCastException.
        ImageVideoListDataItem dataItem = (ImageVideoListDataItem) item;

        // The instanceof test also fails for a null adapter, so nothing is pushed before an
        // adapter exists.
        if (mListView.getAdapter() instanceof ImageVideoListAdapter) {
            List<FullScreenMediaItem> imageVideoList = parseImageItem(dataItem.items, magazineArticle);
            ((ImageVideoListAdapter) mListView.getAdapter()).setDataItems(imageVideoList, isNightMode);
        }

        // Both branches set visibility on every bind, so a caption from an earlier item cannot
        // stay visible. A null or empty caption uses GONE, so it takes no space.
        if (dataItem.caption != null && dataItem.caption.length() > 0) {
            mCaption.setVisibility(View.VISIBLE);
            mCaption.setHtml(dataItem.caption);
            mCaption.setTextSize(12 * sizeScale);
            mCaption.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.my_kono_background : R.color.kono_gray_2));
            // The vertical margin scales with the reader's size setting. At sizeScale 1.5 it is 6
            // * 1.5 = 9.
            setMarginInDp(mCaption, 0.045, 6 * sizeScale);
        } else {
            mCaption.setVisibility(View.GONE);
        }

        setMarginInDp(mListView, 0, 20 * sizeScale);

        mBottomLine.setBackgroundColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.kono_night_mode_line_bg : R.color.my_kono_background));
        setMarginInDp(mBottomLine, 0.045, 6 * sizeScale);
    }

    /**
     * Keeps the input order and skips any child that is neither an image nor a video, so the
     * result can be shorter than the input. An empty list gives an empty result. Image URLs come
     * from the article's bid and the image id. Each video needs a thumbnail URL plus a playback
     * URL built from the current user's kid and the article.
     */
    private List<FullScreenMediaItem> parseImageItem(List<BaseDataItem> list, Article magazineArticle) {
        List<FullScreenMediaItem> results = new ArrayList<>();
        for (BaseDataItem baseItem : list) {
            if (baseItem instanceof ImageDataItem) {
                ImageDataItem image = (ImageDataItem) baseItem;
                String url = mKonoLibraryManager.getFitReadingImagePath(magazineArticle.bid, image.id);
                results.add(FullScreenMediaItem.getImageItem(url, image.caption));
            } else if (baseItem instanceof VideoDataItem) {
                VideoDataItem video = (VideoDataItem) baseItem;
                String thumbnailUrl = mKonoLibraryManager.getVideoThumbnail(video.id);
                // getUserInfo() is dereferenced directly, so a signed-in user must be present
                // whenever a gallery contains a video.
                String videoUrl = mKonoLibraryManager.getVideoPlayback(video.id, mKonoUserManager.getUserInfo().kid, magazineArticle);
                results.add(FullScreenMediaItem.getVideoItem(thumbnailUrl, videoUrl));
            }
        }

        return results;
    }

    /**
     * Shared-element hook given to every adapter this cell creates.
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so
     * getTransitionView yields null when that item is not laid out or its holder is of another
     * type.
     */
    final SharedElementHelper.Listener mListener = new SharedElementHelper.Listener() {
        @Override
        public RecyclerView getRecyclerView() {
            return mListView;
        }

        @Override
        public View getTransitionView(int position) {
            View transitionView = null;

            RecyclerView.ViewHolder holder = mListView.findViewHolderForAdapterPosition(position);
            if (holder instanceof ImageVideoListAdapter.ImageVideoListHolder) {
                transitionView = ((ImageVideoListAdapter.ImageVideoListHolder) holder).getTransitionView();
            }

            return transitionView;
        }
    };
}
