/*
 * Binds a paragraph data item as a bold, dark-green quote whose color does not depend on
 * isDarkMode. Its spacing is applied as top padding on the whole item view rather than as a margin
 * on the text view.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;

public class ArticleRenderingQuoteCell extends ArticleRenderingTextCell {

    public ArticleRenderingQuoteCell(View view, Activity activity, DynamicLinkManager dynamicLinkManager) {
        super(view, activity, dynamicLinkManager);
    }

    @Override
    public void setDataItem(BaseDataItem item, Article article, float scale, boolean isDarkMode) {
        final ParagraphDataItem dataItem = (ParagraphDataItem) item;

        itemView.setPadding(0, LayoutUtils.dpToPx(mActivity, 20 * scale), 0, 0);
        // There is no ruby check, and line spacing is never set here, so the view keeps its
        // existing spacing.
        mParagraphTextView.setHtml(dataItem.paragraph_text, this);
        mParagraphTextView.setTextSize(16 * scale);
        mParagraphTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mParagraphTextView.setTextColor(
                ContextCompat.getColor(mActivity, R.color.kono_dark_green));
    }
}
