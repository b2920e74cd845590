/*
 * Binds a paragraph data item as a preface block. A background container around the text view gets
 * margins and a day or night background color, and the text view inside gets its own margins, HTML
 * content, size, color and spacing.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;

public class ArticleRenderingPrefaceCell extends ArticleRenderingTextCell {
    /**
     * Background container found by the text_bg id, styled separately from the text view on every
     * bind.
     */
    private final ViewGroup mParagraphBg;

    public ArticleRenderingPrefaceCell(View view,
                                       Activity activity, DynamicLinkManager dynamicLinkManager) {
        super(view, activity, dynamicLinkManager);
        mParagraphBg = view.findViewById(R.id.text_bg);
    }

    @Override
    public void setDataItem(BaseDataItem item, Article article, float scale, boolean isDarkMode) {
        final ParagraphDataItem dataItem = (ParagraphDataItem) item;

        setMarginInDp(mParagraphBg, 0, 10 * scale, 10 * scale);
        mParagraphBg.setBackgroundColor(
                ContextCompat.getColor(mActivity, isDarkMode ?
                        R.color.kono_fit_reading_black_bg : R.color.fitreading_preface_bg));

        setMarginInDp(mParagraphTextView, 0.045, 16 * scale, 16 * scale);
        // The text always goes through setHtml, with no ruby check and no padding reset, so the
        // text view's padding is left as it is.
        mParagraphTextView.setHtml(dataItem.paragraph_text, this);
        mParagraphTextView.setTextSize(16 * scale);
        mParagraphTextView.setTextColor(
                ContextCompat.getColor(mActivity, isDarkMode ?
                        R.color.kono_night_mode_text : R.color.kono_title_text_color));
        mParagraphTextView.setLineSpacing(0, 1.1f);
    }
}
