/*
 * Binds a paragraph data item as regular body text. Margins come from 20 times scale, ruby or
 * plain HTML is chosen by the presence of a ruby tag, and the text gets a size of 16 times scale,
 * a theme color and line spacing. Unlike the heading cells it never sets a typeface, so the view
 * keeps whatever typeface it already has.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;

public class ArticleRenderingParagraphCell extends ArticleRenderingTextCell {

    public ArticleRenderingParagraphCell(View view, Activity activity, DynamicLinkManager dynamicLinkManager) {
        super(view, activity, dynamicLinkManager);
    }

    @Override
    public void setDataItem(BaseDataItem item, Article article, float scale, boolean isDarkMode) {
        final ParagraphDataItem dataItem = (ParagraphDataItem) item;

        setMarginInDp(mParagraphTextView, 0.045, 20 * scale);

        if (dataItem.paragraph_text.contains("<ruby>")) {
            int spPadding = 16;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    spPadding * scale, mActivity.getResources().getDisplayMetrics());
            // Only the ruby branch gets a top padding; the plain branch below zeroes all sides so
            // that padding cannot linger.
            mParagraphTextView.setPadding(0, padding, 0, 0);
            mParagraphTextView.setRubyHtml(dataItem.paragraph_text, this);
        } else {
            mParagraphTextView.setPadding(0, 0, 0, 0);
            mParagraphTextView.setHtml(dataItem.paragraph_text, this);
        }

        mParagraphTextView.setTextSize( 16 * scale);
        mParagraphTextView.setTextColor(
                ContextCompat.getColor(mActivity, isDarkMode ?
                        R.color.kono_night_mode_text : R.color.kono_title_text_color));
        // Uses a 1.4 multiplier with no added spacing, wider than the 1.1 used by the heading
        // cells.
        mParagraphTextView.setLineSpacing(0, 1.4f);
    }
}
