/*
 * Base class for the paragraph cells: it finds the selectable text view, keeps the link manager,
 * and leaves setDataItem to subclasses. Subclasses pass the cell itself as the URL action when
 * setting HTML, so link taps come back to onClickUrl, which forwards the URL to the link manager.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingBaseCell;
import com.zalveren.reader.ui.widget.SelectableTextView;

public abstract class ArticleRenderingTextCell extends ArticleRenderingBaseCell
        implements SelectableTextView.UrlAction {

    final SelectableTextView mParagraphTextView;
    private final DynamicLinkManager mDynamicLinkManager;

    ArticleRenderingTextCell(View view, Activity activity,
                             DynamicLinkManager dynamicLinkManager) {
        super(view, activity);

        mParagraphTextView = view.findViewById(R.id.text);
        this.mDynamicLinkManager = dynamicLinkManager;
    }

    @Override
    public void setHighlightText(int start, int end) {
        // Copies the current text together with any spans already on it, so repeated calls add
        // highlights instead of replacing them.
        final Spannable textSpannable = new SpannableString(mParagraphTextView.getText());
        String colorAlphaStr = "#59";
        // Clamped to the text: start -3 and end 50 on a 40-char text give 0 to 40. If start still
        // exceeds end, setSpan throws.
        final int spanStart = Math.max(start, 0);
        final int spanEnd = Math.min(end, textSpannable.length());
        textSpannable.setSpan(
                new BackgroundColorSpan(Color.parseColor(colorAlphaStr + "ffe400")),
                spanStart, spanEnd, 0);
        mParagraphTextView.setText(textSpannable);
    }

    @Override
    public void onClickUrl(String url) {
        mDynamicLinkManager.parseUrl(url);
    }
}
