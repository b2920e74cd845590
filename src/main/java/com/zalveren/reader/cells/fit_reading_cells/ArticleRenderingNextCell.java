/*
 * Renders the "next article" teaser at the end of an article. It shows the next article's square
 * cover, a badge when the article has audio or video, its title and a generated description view.
 * A tap anywhere on the item is reported to the parent screen through
 * FitReadingContract.ParentActionListener, and the parent chooses what to open. The constructor
 * also tints the next button's background once.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;

public class ArticleRenderingNextCell extends ArticleRenderingBaseCell {

    private final View mGap;
    private final ImageView mArticleCover;
    private final ImageView mHasMedia;

    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;

    private final KonoLibraryManager mKonoLibraryManager;
    /**
     * Callback into the screen hosting the reading list. The cell itself never navigates.
     */
    private final FitReadingContract.ParentActionListener mActionListener;

    public ArticleRenderingNextCell(View itemView, Activity activity, KonoLibraryManager libraryManager, FitReadingContract.ParentActionListener actionListener) {
        super(itemView, activity);

        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mGap = itemView.findViewById(R.id.gap);

        mKonoLibraryManager = libraryManager;
        mActionListener = actionListener;

        // The tint is applied once in the constructor, not per bind, because it does not depend on
        // night mode.
        View nextBtn = itemView.findViewById(R.id.next_btn);
        Drawable background = nextBtn.getBackground();
        if (background != null) {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that load the same background resource.
            DrawableCompat.setTint(DrawableCompat.wrap(nextBtn.getBackground()).mutate(), ContextCompat.getColor(activity, R.color.kono_dark_green_2));
            nextBtn.setBackground(background);
        }
    }

    @Override
    public void setDataItem(BaseDataItem item, Article magazineArticle, float scale, boolean isNightMode) {
        // Only a NextArticleDataItem may be passed, and its article must be non-null.
        NextArticleDataItem articleData = (NextArticleDataItem) item;
        Article nextArticle = articleData.article;

        // The badge appears when the article has audio, video or both. Otherwise it is GONE.
        mHasMedia.setVisibility((nextArticle.has_audio || nextArticle.has_video) ? View.VISIBLE : View.GONE);
        mKonoLibraryManager.loadArticleCover(nextArticle, mArticleCover, ArticleCover.TYPE.SQUARE);

        // Clearing first keeps a rebound cell from piling up description views from earlier binds.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, nextArticle));
        mArticleTitle.setText(nextArticle.title);
        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity,
                isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));

        // The gap's colour switches with night mode, and its vertical margin scales: at scale 1.5
        // it is 30.
        mGap.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);
        setMarginInDp(mGap, 0, 20 * scale);

        // Replaced on every bind. The callback takes no argument, so which article counts as next
        // is decided by the parent, not by the item bound here.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mActionListener.onClickNextArticle();
            }
        });
    }
}
