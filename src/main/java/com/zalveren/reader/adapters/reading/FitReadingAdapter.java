/*
 * Renders an article in fit-reading mode as a RecyclerView with one row per BaseDataItem, from a
 * list given once at construction. Each item's getType picks both the layout and the cell class in
 * onCreateViewHolder, and a type not listed there gets an empty separator cell that binds nothing.
 * On every bind, the text scale and night-mode flag are read from SharedPreferences and passed to
 * the cell with the item and the article, so a preference change shows once rows are rebound.
 * setTTSTextInfo stores the text-to-speech position and rebinds every row, so only the row at that
 * position highlights its character range.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingAudioCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingBaseCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingGalleryCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingImageCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingInfoCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingMosaicCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingNextCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingRelevantCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingStaticTextCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingVideoCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingH1Cell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingH2Cell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingParagraphCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingPrefaceCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingQuoteCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingTitleCell;
import com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.tts.TTSTextInfo;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;

import java.util.List;

public class FitReadingAdapter extends RecyclerView.Adapter<ArticleRenderingBaseCell> {
    private static final String TAG = FitReadingAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final Article mArticle;
    private final SharedPreferences mSharedPreferences;
    /**
     * Read by position and never changed here; whoever owns the list must notify the adapter if
     * they change it.
     */
    private final List<BaseDataItem> mBaseDataItems;

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final DynamicLinkManager mDynamicLinkManager;
    private final AudioManager mAudioManager;
    private final FitReadingContract.ParentActionListener mActionListener;

    /**
     * Null until setTTSTextInfo is called; its id is compared with the adapter position, not with
     * any item id.
     */
    private TTSTextInfo mTTSTextInfo;

    public FitReadingAdapter(Activity activity, Article article, List<BaseDataItem> baseDataItems,
                             SharedPreferences sharedPreferences,
                             KonoUserManager konoUserManager,
                             KonoLibraryManager konoLibraryManager,
                             AudioManager audioManager,
                             DynamicLinkManager dynamicLinkManager,
                             FitReadingContract.ParentActionListener actionListener) {
        mActivity = activity;
        mArticle = article;
        mBaseDataItems = baseDataItems;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mAudioManager = audioManager;
        mDynamicLinkManager = dynamicLinkManager;
        mActionListener = actionListener;
    }

    @NonNull
    @Override
    public ArticleRenderingBaseCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The cases are the BaseDataItem.getType() values. Several types share the paragraph
        // layout but differ in cell class, so the type, not the layout, sets the styling.
        switch (viewType) {
            case ARTICLE_RENDERING_DATA_TYPE.INFO:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_info_cell, parent, false);
                return new ArticleRenderingInfoCell(view, mActivity);
            case ARTICLE_RENDERING_DATA_TYPE.IMAGE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_image_cell, parent, false);
                return new ArticleRenderingImageCell(view, mActivity, mKonoLibraryManager);
            case ARTICLE_RENDERING_DATA_TYPE.VIDEO:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_video_cell, parent, false);
                // Media cells get the user and library managers; the audio cell also receives the
                // AudioManager.
                return new ArticleRenderingVideoCell(view, mActivity, mKonoUserManager, mKonoLibraryManager);
            case ARTICLE_RENDERING_DATA_TYPE.AUDIO:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_audio_cell, parent, false);
                return new ArticleRenderingAudioCell(view, mActivity, mKonoUserManager, mKonoLibraryManager, mAudioManager);
            // H1, H2, title, preface and paragraph all inflate the paragraph layout, and only the
            // cell class sets them apart; the quote type has its own layout.
            case ARTICLE_RENDERING_DATA_TYPE.TEXT_H1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingH1Cell(view, mActivity, mDynamicLinkManager);
            case ARTICLE_RENDERING_DATA_TYPE.TEXT_H2:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingH2Cell(view, mActivity, mDynamicLinkManager);
            case ARTICLE_RENDERING_DATA_TYPE.TITLE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingTitleCell(view, mActivity, mDynamicLinkManager);
            case ARTICLE_RENDERING_DATA_TYPE.PREFACE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingPrefaceCell(view, mActivity, mDynamicLinkManager);
            case ARTICLE_RENDERING_DATA_TYPE.QUOTE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_quote_cell, parent, false);
                return new ArticleRenderingQuoteCell(view, mActivity, mDynamicLinkManager);
            case ARTICLE_RENDERING_DATA_TYPE.PARAGRAPH:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingParagraphCell(view, mActivity, mDynamicLinkManager);
            case ARTICLE_RENDERING_DATA_TYPE.GALLERY:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_gallery_cell, parent, false);
                return new ArticleRenderingGalleryCell(view, mActivity, mKonoUserManager, mKonoLibraryManager);
            case ARTICLE_RENDERING_DATA_TYPE.MOSAIC:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_mosaic_cell, parent, false);
                return new ArticleRenderingMosaicCell(view, mActivity, mKonoUserManager, mKonoLibraryManager);
            case ARTICLE_RENDERING_DATA_TYPE.STATIC_TEXT:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_static_text_cell, parent, false);
                return new ArticleRenderingStaticTextCell(view, mActivity);
            case ARTICLE_RENDERING_DATA_TYPE.RELATED_ARTICLE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_relevant_cell, parent, false);
                return new ArticleRenderingRelevantCell(view, mActivity, mKonoLibraryManager);
            case ARTICLE_RENDERING_DATA_TYPE.NEXT_ARTICLE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_next_cell, parent, false);
                // Only the next-article cell receives the parent action listener.
                return new ArticleRenderingNextCell(view, mActivity, mKonoLibraryManager, mActionListener);
            default:
                // Any type not matched above gets the separator layout and an EmptyCell that
                // ignores its data.
                view = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_separator_cell, parent, false);
                return new FitReadingAdapter.EmptyCell(view, mActivity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's raw type, the same values that onCreateViewHolder switches on.
        return mBaseDataItems.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mBaseDataItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleRenderingBaseCell holder, int position) {
        // Missing keys default to a scale of 1.0 and day mode. The values are read on each bind,
        // so a change reaches a row only when that row is rebound.
        float font_size = mSharedPreferences.getFloat("fit_reading_text_scale", 1.0F);
        boolean night_mode = mSharedPreferences.getBoolean("is_night_mode", false);
        holder.setDataItem(mBaseDataItems.get(position), mArticle, font_size, night_mode);

        // Example: with id 3, only the row at position 3 gets setHighlightText(index, lastIndex);
        // the other rows are bound without a highlight call.
        if (mTTSTextInfo != null && mTTSTextInfo.id == position) {
            holder.setHighlightText(mTTSTextInfo.index, mTTSTextInfo.lastIndex);
        }
    }

    public void setTTSTextInfo(TTSTextInfo ttsTextInfo) {
        mTTSTextInfo = ttsTextInfo;
        // Rebinds everything because neither the old highlighted row nor the new one is tracked
        // separately.
        notifyDataSetChanged();
    }

    /**
     * Catch-all cell for unlisted types: it spans the full width, wraps its height and ignores the
     * data item it is given.
     */
    private static class EmptyCell extends ArticleRenderingBaseCell {
        EmptyCell(View itemView, Activity activity) {
            super(itemView, activity);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void setDataItem(BaseDataItem dataItem, Article article, float font_size, boolean night_mode) {
        }
    }
}
