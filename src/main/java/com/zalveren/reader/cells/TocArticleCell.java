/*
 * Displays one article row in a table-of-contents list. The constructor binds the layout's views
 * through ButterKnife and stores the listener. setContent then fills the title, intro, tag badges
 * and cover from an Article on every bind. It also installs a click handler that hands that same
 * Article back to the Listener.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class TocArticleCell extends RecyclerView.ViewHolder {
    private final Activity mActivity;
    private final KonoLibraryManager mKonoLibraryManager;
    private final Listener mListener;
    public interface Listener {
        void onClickArticle(Article article);
    }

    @BindView(R.id.article_field) ViewGroup mArticleField;
    @BindView(R.id.article_title) TextView mArticleTitle;
    @BindView(R.id.article_description) TextView mArticleDescription;
    @BindView(R.id.article_image) RoundedImageView mArticleCover;
    @BindView(R.id.has_media) ImageView mHasMedia;
    @BindView(R.id.highlight_tag) TextView mHighlightTag;
    @BindView(R.id.free_tag) TextView mFreeTag;
    @BindView(R.id.pdf_tag) TextView mPdfTag;
    @BindView(R.id.fit_reading_tag) TextView mFitReadingTag;

    public TocArticleCell(Activity activity, View itemView, KonoLibraryManager konoLibraryManager, Listener listener) {
        super(itemView);
        // Must run before setContent or setTextColor, because the annotated view fields are null
        // until binding fills them.
        ButterKnife.bind(this, itemView);
        mActivity = activity;
        mKonoLibraryManager = konoLibraryManager;
        mListener = listener;
    }

    public void setContent(final Article article) {
        // Removes line breaks so the title reads as one line; for example "Spring\nIssue" becomes
        // "SpringIssue". The title must be non-null.
        mArticleTitle.setText(article.title.replaceAll("\n", ""));
        mArticleDescription.setText(article.intro);

        mHasMedia.setVisibility(article.has_audio || article.has_video ?
                View.VISIBLE : View.GONE);
        mHighlightTag.setVisibility(article.is_highlight ? View.VISIBLE : View.GONE);
        // The free badge is hidden for every article, whatever the data says.
        mFreeTag.setVisibility(View.GONE);
        mPdfTag.setVisibility(article.has_pdf ? View.VISIBLE : View.GONE);
        mFitReadingTag.setVisibility(article.has_fit_reading ? View.VISIBLE : View.GONE);

        mKonoLibraryManager.loadArticleCover(article, mArticleCover, ArticleCover.TYPE.SQUARE);

        // A new handler is set on each bind, so a recycled holder reports the article it shows
        // now, not an earlier one.
        mArticleField.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClickArticle(article);
            }
        });
    }

    public void setTextColor(int color) {
        // color is a color resource id, which is resolved against the activity before it is
        // applied.
        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity, color));
        mArticleDescription.setTextColor(ContextCompat.getColor(mActivity, color));
    }
}
