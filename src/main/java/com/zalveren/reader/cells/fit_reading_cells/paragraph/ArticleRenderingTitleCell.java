/*
 * Binds a paragraph data item as a bold title in the theme's title color, rendering it as ruby or
 * plain HTML depending on whether the text contains a ruby tag. Margin, padding, text size,
 * typeface, color and line spacing are all set on each bind, so none of them carries over from an
 * earlier item on the same view.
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

public class ArticleRenderingTitleCell extends ArticleRenderingTextCell {

    public ArticleRenderingTitleCell(View view, Activity activity,
                                     DynamicLinkManager dynamicLinkManager) {
        super(view, activity, dynamicLinkManager);
    }

    @Override
    public void setDataItem(BaseDataItem item, Article article, float scale, boolean isDarkMode) {
        final ParagraphDataItem dataItem = (ParagraphDataItem) item;

        setMarginInDp(mParagraphTextView, 0.045, 20 * scale);

        // A plain substring test: any text containing the literal opening ruby tag goes to
        // setRubyHtml with a top padding of 16 sp times scale.
        if (dataItem.paragraph_text.contains("<ruby>")) {
            int spPadding = 16;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    spPadding * scale, mActivity.getResources().getDisplayMetrics());
            mParagraphTextView.setPadding(0, padding, 0, 0);
            mParagraphTextView.setRubyHtml(dataItem.paragraph_text, this);
        } else {
            mParagraphTextView.setPadding(0, 0, 0, 0);
            mParagraphTextView.setHtml(dataItem.paragraph_text, this);
        }
        // Text size is 16 times scale, while the margin above uses 20 times scale.
        mParagraphTextView.setTextSize(16 * scale);
        mParagraphTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mParagraphTextView.setTextColor(
                ContextCompat.getColor(mActivity, isDarkMode ?
                        R.color.kono_night_mode_text : R.color.kono_title_text_color));
        mParagraphTextView.setLineSpacing(0, 1.1f);
    }
}
