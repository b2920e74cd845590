package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;

/**
 * The header above the related articles. Its text is fixed in the layout, so the item only styles
 * it for the text scale and night mode.
 */
public class ArticleRenderingStaticTextCell extends ArticleRenderingBaseCell {

    private final TextView mStaticText;

    public ArticleRenderingStaticTextCell(View itemView, Activity activity) {
        super(itemView, activity);

        mStaticText = itemView.findViewById(R.id.static_text);
    }

    @Override
    public void setDataItem(BaseDataItem item, Article magazineArticle, float scale, boolean isNightMode) {
        // The background matches the gap of the related-article cells below it.
        itemView.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);
        mStaticText.setTextSize(16 * scale);
        mStaticText.setTextColor(ContextCompat.getColor(mActivity,
                isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));
        setMarginInDp(mStaticText, 0.045, 20 * scale, 10 * scale);
    }
}
