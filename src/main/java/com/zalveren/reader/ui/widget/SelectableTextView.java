/*
 * A selectable text view that shows HTML and routes taps on its links to a caller-supplied
 * callback. The copy and share items are removed from its selection menu. Each touch first checks
 * the current selection: if there is none, the cursor is placed at the end of the text; if a range
 * is selected, pressing down clears it. The setHtml and setRubyHtml methods parse the markup and
 * install LinkMovementMethod so link spans receive clicks.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalveren.reader.tools.span.RubyTagHandler;

/**
 * This class represents a selectable TextView.
 */
public class SelectableTextView extends AppCompatTextView {

    private static final String TAG = "SelectableTextView";

    public SelectableTextView(Context context) {
        super(context);
        setTextSelectable();
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSelectable();
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSelectable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int startPos = getSelectionStart();
        final int endPos = getSelectionEnd();
        // Negative offsets mean the text has no selection. For example, with 12 characters the
        // selection becomes 12..12, so later touches reach the else branch.
        if (startPos < 0 || endPos < 0) {
            CharSequence current = getText();
            if (current instanceof Spannable) {
                Selection.setSelection((Spannable) current, current.length());
            }
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A press on a selected range such as 3..7 resets the text, which drops the
                    // selection. An empty selection such as 5..5 is left alone.
                    if (startPos != endPos) {
                        // Clear the current text selection by resetting the text.
                        CharSequence text = getText();
                        setText(null);
                        setText(text);
                    }
                    break;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html));
        // Without a UrlAction, the URLSpans from Html.fromHtml keep their own default click
        // behaviour under LinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHtml(String html, UrlAction urlAction) {
        setText(Html.fromHtml(html));
        setTextLinkable(urlAction);
    }

    public void setRubyHtml(String html, UrlAction urlAction) {
        // RubyTagHandler handles tags that Html.fromHtml does not handle itself; links are then
        // routed to urlAction as in setHtml.
        setText(Html.fromHtml(html, null, new RubyTagHandler()));
        setTextLinkable(urlAction);
    }

    private void setTextLinkable(UrlAction urlAction) {
        // The spans are swapped in this Spannable before it is set back as the text.
        // LinkMovementMethod is installed afterwards so taps reach the new ClickableSpans.
        final Spannable spannableText = new SpannableString(getText());
        setClickableSpan(spannableText, urlAction);
        setText(spannableText);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextSelectable() {
        // Every constructor calls this, so every instance is selectable and uses the trimmed menu.
        setTextIsSelectable(true);
        // Remove copy and share items from the text selection ActionMode menu.
        setCustomSelectionActionModeCallback(
                new ActionMode.Callback() {

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        menu.removeItem(android.R.id.copy);
                        // The share item only exists from API 23 on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            menu.removeItem(android.R.id.shareText);
                        }
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                        // Returning false means the menu is not updated after it is created.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                        // Returning false leaves clicks on the remaining items to the default
                        // handling.
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                    }
                });
    }

    private void setClickableSpan(final Spannable spannableText, final UrlAction action) {
        // Each URLSpan gets a ClickableSpan over the same start, end and flags, and then the
        // URLSpan is removed. A tap then sends the trimmed URL to action. A null URL does nothing.
        for (URLSpan urlSpan : getUrls()) {
            final String url = urlSpan.getURL();
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (url != null) {
                        action.onClickUrl(url.trim());
                    }
                }
            };
            int start = spannableText.getSpanStart(urlSpan);
            int end = spannableText.getSpanEnd(urlSpan);
            int flags = spannableText.getSpanFlags(urlSpan);
            spannableText.setSpan(clickable, start, end, flags);
            spannableText.removeSpan(urlSpan);
        }
    }

    /**
     * Receives the trimmed URL of a tapped link.
     */
    public interface UrlAction {
        void onClickUrl(String url);
    }
}
