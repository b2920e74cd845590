/*
 * Binds a paragraph data item as a bold, dark-green secondary heading whose color does not depend
 * on isDarkMode. Ruby text goes through setRubyHtml and other text through setHtml. The margin
 * uses 20 times scale, while the text size uses 16 times scale.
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

public class ArticleRenderingH2Cell extends ArticleRenderingTextCell {

    /**
     * Top padding read from the inflated view in the constructor, before any bind can change it.
     */
    private final int mDefaultTopPadding;

    public ArticleRenderingH2Cell(View view, Activity activity,
                                  DynamicLinkManager dynamicLinkManager) {
        super(view, activity, dynamicLinkManager);
        mDefaultTopPadding = mParagraphTextView.getPaddingTop();
    }

    @Override
    public void setDataItem(BaseDataItem item, Article article, float scale, boolean isDarkMode) {
        final ParagraphDataItem dataItem = (ParagraphDataItem) item;

        setMarginInDp(mParagraphTextView, 0.045, 20 * scale);

        // Ruby text gets a top padding of 16 sp times scale. Plain text gets back the top padding
        // the view started with.
        if (dataItem.paragraph_text.contains("<ruby>")) {
            int spPadding = 16;
            // applyDimension converts sp to pixels with the display's scaled density, and the cast
            // drops the fraction. At scale 1.5 and scaled density 2.0, 24 sp gives 48 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    spPadding * scale, mActivity.getResources().getDisplayMetrics());
            mParagraphTextView.setPadding(0, padding, 0, 0);
            mParagraphTextView.setRubyHtml(dataItem.paragraph_text, this);
        } else {
            // Left, right and bottom keep their current values, which are zero if the view was
            // last bound to ruby text.
            mParagraphTextView.setPadding(mParagraphTextView.getPaddingLeft(), mDefaultTopPadding,
                    mParagraphTextView.getPaddingRight(), mParagraphTextView.getPaddingBottom());
            mParagraphTextView.setHtml(dataItem.paragraph_text, this);
        }
        mParagraphTextView.setTextSize(16 * scale);
        mParagraphTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mParagraphTextView.setTextColor(
                ContextCompat.getColor(mActivity, R.color.kono_dark_green));
        mParagraphTextView.setLineSpacing(0, 1.1f);
    }
}
