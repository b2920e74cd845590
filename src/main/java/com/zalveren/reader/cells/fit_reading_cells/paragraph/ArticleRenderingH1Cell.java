/*
 * Binds a paragraph data item to the shared text view as a bold heading. It sets margins, renders
 * the text as ruby or plain HTML depending on whether it contains a ruby tag, then applies size,
 * typeface, theme color and line spacing. Every one of these is set on each bind, so values left
 * by an earlier item on the same view are replaced.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;

public class ArticleRenderingH1Cell extends ArticleRenderingTextCell {
    public ArticleRenderingH1Cell(View view, Activity activity,
                                  DynamicLinkManager dynamicLinkManager) {
        super(view, activity, dynamicLinkManager);
    }

    @Override
    public void setDataItem(BaseDataItem item, Article article, float scale, boolean isDarkMode) {
        final ParagraphDataItem dataItem = (ParagraphDataItem) item;

        // Computed once and used for both the margin call and the text size, so at scale 1.5 both
        // get 30.
        float textSize = 20 * scale;
        setMarginInDp(mParagraphTextView, 0.045, textSize);

        if (dataItem.paragraph_text.contains("<ruby>")) {
            int spPadding = 16;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    spPadding * scale, mActivity.getResources().getDisplayMetrics());
            mParagraphTextView.setPadding(0, padding, 0, 0);
            mParagraphTextView.setRubyHtml(dataItem.paragraph_text, this);
        } else {
            // Reset to zero on every side so a top padding left by an earlier ruby bind does not
            // carry over.
            mParagraphTextView.setPadding(0, 0, 0, 0);
            mParagraphTextView.setHtml(dataItem.paragraph_text, this);
        }
        mParagraphTextView.setTextSize(textSize);
        mParagraphTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mParagraphTextView.setTextColor(
                ContextCompat.getColor(mActivity, isDarkMode ?
                        R.color.kono_night_mode_text : R.color.kono_title_text_color));
        mParagraphTextView.setLineSpacing(0, 1.1f);
    }
}
