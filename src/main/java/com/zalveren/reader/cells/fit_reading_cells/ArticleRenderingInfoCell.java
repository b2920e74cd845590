/*
 * Shows an article's author text. If the text has more than three lines, only the first three are
 * shown, and a show-more control expands it to the full text in place. Size, colour and margins
 * follow the reader's scale and night mode.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.InfoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingInfoCell extends ArticleRenderingBaseCell {

    private final SelectableTextView mAuthor;
    private final TextView mShowMore;

    public ArticleRenderingInfoCell(View itemView, Activity activity) {
        super(itemView, activity);

        mAuthor = itemView.findViewById(R.id.author_text_view);
        mShowMore = itemView.findViewById(R.id.show_more);
    }

    @Override
    public void setDataItem(final BaseDataItem item, Article magazineArticle, float scale, boolean isNightMode) {
        // Only an InfoDataItem may be passed. Other types throw ClassCastException.
        final InfoDataItem dataItem = (InfoDataItem) item;

        // With no author text, the author text is cleared and the show-more control is hidden.
        if (dataItem.author != null && dataItem.author.length() > 0) {

            mAuthor.setHtml(dataItem.author);
            mAuthor.setTextSize(12 * scale);
            mAuthor.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? android.R.color.white : R.color.kono_fit_reading_black));
            // Both margin values scale. At scale 1.5 they are 60 and 15.
            setMarginInDp(mAuthor, 0.045, 40 * scale, 10 * scale);

            // split drops trailing empty strings. "a\nb\nc\n" has three parts and shows in full,
            // while "a\nb\nc\nd" has four and is cut to "a\nb\nc".
            String[] contents = dataItem.author.split("\n");
            if (contents.length > 3) {

                String firstThreeLines = contents[0] + "\n" + contents[1] + "\n" + contents[2];
                // This plain-text setText replaces the HTML set just above.
                mAuthor.setText(firstThreeLines);

                setMarginInDp(mShowMore, 0.028, 10 * scale);
                mShowMore.setVisibility(View.VISIBLE);
                mShowMore.setTextSize(12 * scale);
                mShowMore.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? android.R.color.white : R.color.kono_fit_reading_black));
                // A new listener is installed on each bind and captures that bind's dataItem. The
                // tap restores the full text and removes the control, so the expansion happens
                // only once per bind.
                mShowMore.setOnClickListener((v) -> {
                    mAuthor.setText(dataItem.author);
                    mShowMore.setVisibility(View.GONE);
                });

            } else {
                mAuthor.setText(dataItem.author);
                mShowMore.setVisibility(View.GONE);
            }
        } else {
            mAuthor.setText("");
            mShowMore.setVisibility(View.GONE);
        }
    }
}
