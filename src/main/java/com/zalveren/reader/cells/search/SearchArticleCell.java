/*
 * Binds one article row in a search or trending list. setContent fills in the title, the magazine
 * issue line, the intro, the tag visibilities and a square cover image, then installs a click
 * handler. That handler posts a navigation event on the default EventBus and then logs an
 * analytics event, picking search or trending logging from the isSearchResult flag fixed at
 * construction. ButterKnife injects the views in the constructor, so setContent runs after
 * construction, once per bind.
 */
package com.zalveren.reader.cells.search;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.search.SearchArticleInterface;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class SearchArticleCell extends RecyclerView.ViewHolder {

    @BindView(R.id.article_image)
    RoundedImageView mArticleCover;
    @BindView(R.id.has_media)
    ImageView mHasMedia;
    @BindView(R.id.free_tag)
    TextView mFreeTag;
    @BindView(R.id.article_title)
    TextView mArticleTitle;
    @BindView(R.id.article_issue)
    TextView mArticleIssue;
    @BindView(R.id.article_description)
    TextView mArticleDescription;

    @BindView(R.id.pdf_tag)
    TextView mPdfTag;
    @BindView(R.id.fit_reading_tag)
    TextView mFitReadingTag;

    private final Activity mActivity;
    /**
     * Fixed for the life of the holder; the click handler uses it to choose between the callback
     * plus search logging and trending logging.
     */
    private final boolean isSearchResult;
    /**
     * Stays null when the three-argument constructor is used, which is why the click handler
     * checks for null before calling it.
     */
    private SearchArticleInterface searchArticleInterface = null;


    public SearchArticleCell(Activity pActivity, View pItemView, boolean isSearchResult, SearchArticleInterface searchArticleInterface) {
        super(pItemView);
        // Fills the @BindView fields from pItemView; any use of those views before this line would
        // find them null.
        ButterKnife.bind(this, pItemView);
        mActivity = pActivity;
        this.isSearchResult = isSearchResult;
        this.searchArticleInterface = searchArticleInterface;
    }

    public SearchArticleCell(Activity pActivity, View pItemView, boolean isSearchResult) {
        super(pItemView);
        ButterKnife.bind(this, pItemView);
        mActivity = pActivity;
        this.isSearchResult = isSearchResult;
    }

    public void setContent(final Article article) {
        // Newlines are removed so a multi-line stored title shows as one run, e.g. "Big\nNews"
        // becomes "BigNews".
        mArticleTitle.setText(article.title.replaceAll("\n", ""));
        mArticleIssue.setText(mActivity.getString(R.string.connect, article.magazine.name,
                article.magazine.issue));
        mArticleDescription.setText(article.intro);
        // The media icon shows when the article has audio, video or both; GONE rather than
        // INVISIBLE so it takes no space otherwise.
        mHasMedia.setVisibility(article.has_audio || article.has_video ? View.VISIBLE : View.GONE);
        // The free tag is hidden for every article in this cell, whatever the article data holds.
        mFreeTag.setVisibility(View.GONE);
        mPdfTag.setVisibility(article.has_pdf ? View.VISIBLE : View.GONE);
        mFitReadingTag.setVisibility(article.has_fit_reading ? View.VISIBLE : View.GONE);

        // Loads the square variant of the main image into the rounded view, showing the bordered
        // placeholder until it arrives.
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover).build());

        // A new listener is set on every bind, so a recycled holder opens the article it currently
        // shows rather than one captured on an earlier bind.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The source tag is "search" for both search-result and trending rows.
                GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(article, "search");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));

                // Search rows call the optional callback and then log a search open; other rows
                // only log a trending open.
                if (isSearchResult) {
                    if (searchArticleInterface != null) {
                        searchArticleInterface.onSearchClickArticle(article);
                    }
                    AmplitudeEventLogger.openSearchArticle(article);
                } else {
                    AmplitudeEventLogger.openTrendingArticle(article);
                }
            }
        });
    }
}
