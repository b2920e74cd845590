/*
 * Renders a related-article teaser. It shows the article's square cover, a media badge, its title,
 * a generated description and a "magazine name + issue" line. A tap posts an ARTICLE navigation
 * event on the default EventBus, carrying the article and the source tag "article.related".
 * Colours follow night mode.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelevantArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingRelevantCell extends ArticleRenderingBaseCell {

    private final View mGap;

    private final ImageView mArticleCover;
    private final ImageView mHasMedia;
    private final TextView mMagazineTitle;
    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;

    private final KonoLibraryManager mKonoLibraryManager;

    public ArticleRenderingRelevantCell(View itemView, Activity activity, KonoLibraryManager libraryManager) {
        super(itemView, activity);

        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mMagazineTitle = itemView.findViewById(R.id.magazine_title);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mGap = itemView.findViewById(R.id.gap);

        mKonoLibraryManager = libraryManager;
    }

    @Override
    public void setDataItem(BaseDataItem item, Article magazineArticle, float scale, boolean isNightMode) {
        // Only a RelevantArticleDataItem may be passed. Its article must be non-null, and so must
        // that article's magazine, which is read below.
        RelevantArticleDataItem articleData = (RelevantArticleDataItem) item;
        // final so the click listener created below can capture it.
        final Article relevantArticle = articleData.article;

        // The badge is visible when the article has audio or video and GONE otherwise.
        mHasMedia.setVisibility((relevantArticle.has_audio || relevantArticle.has_video) ? View.VISIBLE : View.GONE);
        mKonoLibraryManager.loadArticleCover(relevantArticle, mArticleCover, ArticleCover.TYPE.SQUARE);

        // Removing old children first stops repeated binds from stacking description views.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, relevantArticle));
        mArticleTitle.setText(relevantArticle.title);
        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity,
                isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));

        // Only the gap's colour is set here. Its margins are left as they are in the layout.
        mGap.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);

        // The two fields are joined with a single space. A magazine named "Weekly" with issue "12"
        // shows as "Weekly 12".
        String magazineTitle = relevantArticle.magazine.name + " " + relevantArticle.magazine.issue;
        mMagazineTitle.setText(magazineTitle);

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The source tag "article.related" travels with the article in the event. The
                // navigation itself is done by whichever subscriber handles GoToFragmentEvent.
                GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(relevantArticle, "article.related");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));
            }
        });
    }
}
