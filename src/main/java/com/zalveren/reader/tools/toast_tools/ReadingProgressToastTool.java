package com.zalveren.reader.tools.toast_tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalveren.reader.R;
import com.zalveren.reader.databinding.ReadingProgressToastBinding;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

/**
 * Offers the article where reading stopped, in the activity's reading_progress_field. A tap runs
 * the listener and hides the toast; otherwise it hides itself after a few seconds. Nothing shows
 * in an activity without that field.
 */
public class ReadingProgressToastTool {
    private static final long SHOW_TIME_MS = 5000;

    public static void show(Activity activity, Article article, View.OnClickListener listener) {
        ViewGroup progressField = activity.findViewById(R.id.reading_progress_field);
        if (progressField == null) {
            return;
        }
        ReadingProgressToastBinding binding = ReadingProgressToastBinding.inflate(
                LayoutInflater.from(activity), progressField, false);
        View toast = binding.getRoot();
        binding.articleTitle.setText(article.title);
        // Without a main image the placeholder stays.
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(article.main_image != null ? article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE) : null)
                .placeHolder(R.color.article_bg)
                .imageView(binding.articleCover).build());
        toast.setOnClickListener(v -> {
            progressField.removeView(toast);
            listener.onClick(v);
        });
        progressField.removeAllViews();
        progressField.addView(toast);
        toast.postDelayed(() -> progressField.removeView(toast), SHOW_TIME_MS);
    }
}
