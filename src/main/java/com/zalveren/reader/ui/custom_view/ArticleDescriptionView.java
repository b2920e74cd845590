/*
 * Inflates an article description layout and fills it from the article's flags. The media label is
 * shown only when the article has audio or video, and the plan label is always hidden. The mode
 * label reads PDF, fit reading, or both joined through the connect format string. The class keeps
 * no state between calls.
 */
package com.zalveren.reader.ui.custom_view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;

public class ArticleDescriptionView {
    private static final String TAG = "ArticleDescriptionView";

    public static View generateView(Activity activity, Article article) {
        View rootView = View.inflate(activity, R.layout.article_description, null);

        TextView tvArticlePlanType = rootView.findViewById(R.id.article_plan);
        TextView tvArticleMode = rootView.findViewById(R.id.article_mode);
        TextView tvArticleMedia = rootView.findViewById(R.id.article_media);

        tvArticleMedia.setVisibility((article.has_audio || article.has_video) ? View.VISIBLE : View.GONE);

        tvArticlePlanType.setVisibility(View.GONE);

        // When neither has_pdf nor has_fit_reading is set, no branch runs and the mode label keeps
        // whatever text the layout gives it.
        if (article.has_pdf && article.has_fit_reading)
            tvArticleMode.setText(activity.getString(R.string.connect, activity.getString(R.string.pdf), activity.getString(R.string.fit_reading)));
        else if (article.has_pdf) {
            tvArticleMode.setText(R.string.pdf);
        } else if (article.has_fit_reading) {
            tvArticleMode.setText(R.string.fit_reading);
        }

        return rootView;
    }
}
