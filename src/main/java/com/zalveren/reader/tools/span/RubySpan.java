package com.zalveren.reader.tools.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws its base text with the ruby annotation at half size centred above it. The span is as wide
 * as the wider of the two. The line keeps the base text's height, so the annotation draws into the
 * space above the line, which the paragraph cells pad for ruby text. A null ruby draws only the
 * base text.
 */
public class RubySpan extends ReplacementSpan {
    private static final float RUBY_SCALE = 0.5f;

    private final String ruby;

    public RubySpan(String ruby) {
        this.ruby = ruby;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return (int) Math.ceil(Math.max(paint.measureText(text, start, end), getRubyWidth(paint)));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        float baseWidth = paint.measureText(text, start, end);
        float width = Math.max(baseWidth, getRubyWidth(paint));
        canvas.drawText(text, start, end, x + (width - baseWidth) / 2, y, paint);
        if (ruby != null) {
            // The ruby's baseline sits on the top of the base glyphs (ascent is negative).
            float baseTextSize = paint.getTextSize();
            float rubyBaseline = y + paint.ascent();
            paint.setTextSize(baseTextSize * RUBY_SCALE);
            canvas.drawText(ruby, x + (width - paint.measureText(ruby)) / 2, rubyBaseline, paint);
            paint.setTextSize(baseTextSize);
        }
    }

    private float getRubyWidth(Paint paint) {
        if (ruby == null) {
            return 0;
        }
        float baseTextSize = paint.getTextSize();
        paint.setTextSize(baseTextSize * RUBY_SCALE);
        float width = paint.measureText(ruby);
        paint.setTextSize(baseTextSize);
        return width;
    }
}
