/*
 * Turns ruby, rb, rt and rp HTML tags into a RubySpan during Html parsing. Each opening tag leaves
 * a zero-length marker at the end of the output, and each closing tag takes the latest marker and
 * acts on the text written since it: rp text is deleted, rb text stays, rt text is saved in the
 * ruby field and deleted, and closing ruby spans what is left with that saved text. So an rt must
 * close before its ruby does.
 */
package com.zalveren.reader.tools.span;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import org.xml.sax.XMLReader;

/**
 * Html tag handler for ruby annotation tag events
 */
public class RubyTagHandler implements Html.TagHandler {

    /**
     * Text of the last closed rt; null until one closes, and it carries over to later ruby
     * elements.
     */
    private String ruby;

    @Override
    public void handleTag(boolean opening, String tag,
                          Editable output, XMLReader xmlReader) {

        if (opening) {
            if (tag.equalsIgnoreCase("ruby")) {
                start(output, new RubyTag());
            } else if (tag.equalsIgnoreCase("rt")) {
                start(output, new RtTag());
            } else if (tag.equalsIgnoreCase("rb")) {
                start(output, new RbTag());
            } else if (tag.equalsIgnoreCase("rp")) {
                start(output, new RpTag());
            }
        } else {
            if (tag.equalsIgnoreCase("ruby")
                    || tag.equalsIgnoreCase("rb")
                    || tag.equalsIgnoreCase("rt")
                    || tag.equalsIgnoreCase("rp")) {
                // The closing tag is not matched against the marker's type; the latest marker of
                // any kind is used.
                handleTagInternal(output);
            }
        }
    }

    private void handleTagInternal(Editable output) {
        Object obj = getLast(output, RubyBaseTag.class);
        if (null == obj) {
            return;
        }
        int where = output.length();
        int start = output.getSpanStart(obj);
        output.removeSpan(obj);
        if (obj instanceof RpTag) {
            output.delete(start, where);
        } else if (obj instanceof RbTag) {
            // base text stays as it is
        } else if (obj instanceof RtTag) {
            // With base "ab" and rt "x", this stores "x" and deletes it, and the closing ruby then
            // spans "ab".
            ruby = output.subSequence(start, where).toString();
            output.delete(start, where);
        } else {
            output.setSpan(new RubySpan(ruby), start, where, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    private static Object getLast(Spannable text, Class kind) {
        /*
         * This knows that the last returned object from getSpans()
         * will be the most recently added.
         */
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0) {
            return null;
        } else {
            return objs[objs.length - 1];
        }
    }

    private static void start(Spannable text, Object mark) {
        int len = text.length();
        // SPAN_MARK_MARK keeps the marker at its start as text is appended, so getSpanStart later
        // finds where the tag's text began.
        text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK);
    }

    private abstract class RubyBaseTag {

    }

    private class RubyTag extends RubyBaseTag {

    }

    private class RtTag extends RubyBaseTag {

    }

    private class RpTag extends RubyBaseTag {

    }

    private class RbTag extends RubyBaseTag {

    }
}
