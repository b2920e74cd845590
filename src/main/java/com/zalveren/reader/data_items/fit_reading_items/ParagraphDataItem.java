/*
 * A text block whose paragraph_type string picks its render type, and which can strip its HTML
 * down to plain text.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import android.text.Html;

import com.zalveren.reader.tools.span.RubyTagHandler;

public class ParagraphDataItem implements BaseDataItem {
    public final String paragraph_text;
    private final String paragraph_type;

    public ParagraphDataItem(String paragraph_text, boolean is_title) {
        this.paragraph_text = paragraph_text;
        // true maps to "TITLE"; false maps to "", which getType treats as PARAGRAPH.
        this.paragraph_type = is_title ? "TITLE" : "";
    }

    public ParagraphDataItem(String paragraph_text, String paragraph_type) {
        this.paragraph_text = paragraph_text;
        this.paragraph_type = paragraph_type;
    }

    @Override
    public int getType() {
        // Matching is exact and case-sensitive, and unknown strings fall to PARAGRAPH; a null
        // paragraph_type makes the String switch throw NullPointerException.
        switch (paragraph_type) {
            case "H1":
                return ARTICLE_RENDERING_DATA_TYPE.TEXT_H1;
            case "H2":
                return ARTICLE_RENDERING_DATA_TYPE.TEXT_H2;
            case "QUOTE":
                return ARTICLE_RENDERING_DATA_TYPE.QUOTE;
            case "TITLE":
                return ARTICLE_RENDERING_DATA_TYPE.TITLE;
            case "PREFACE":
                return ARTICLE_RENDERING_DATA_TYPE.PREFACE;
            default:
                return ARTICLE_RENDERING_DATA_TYPE.PARAGRAPH;
        }
    }

    public String getPureText() {
        // Parses the HTML with no image getter and with RubyTagHandler for custom tags, then drops
        // the styling, so "<b>Hi</b>" yields "Hi".
        return Html.fromHtml(paragraph_text, null, new RubyTagHandler()).toString();
    }

}
