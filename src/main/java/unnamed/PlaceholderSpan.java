/*
 * Implements a text span that draws nothing and reserves space instead. `getSize` must run first:
 * it marks the span laid out, stores the paint's font metrics and widens the line metrics it is
 * given. After that, `getHeight` and `getFontMetrics` can be read.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int width;
    public int height;
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public PlaceholderSpan() {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Throws if metrics are read before `getSize` has stored them.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        // Guards the height so it is only read after `getSize`.
        if (!this.laidOut) {
            Throws.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so descent must exceed ascent; for example,
        // ascent -12 with descent 4 passes.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Throws.illegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) ((float) Math.ceil(0.0f));
        this.height = (int) ((float) Math.ceil(0.0f));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Raises the ascent so at least `height` pixels sit above the baseline. For example,
            // ascent -10 with height 14 becomes -14.
            if (fontMetricsInt.ascent > (-getHeight())) {
                fontMetricsInt.ascent = -getHeight();
            }
            // Top and bottom are extended so they still enclose the adjusted ascent and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            Throws.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
