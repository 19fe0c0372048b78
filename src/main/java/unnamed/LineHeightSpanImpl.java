/*
 * A LineHeightSpan that resizes line font metrics to a target line height. On the first call with
 * usable metrics it computes the extra or missing space and splits it above and below by topRatio,
 * or by the font's ascent share when topRatio is -1. It caches the resulting top, bottom, ascent
 * and descent, and later lines reuse them. The line at text offset 0 and the line ending at
 * spanEnd may keep the font's own ascent or descent, depending on alignTop and alignBottom.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightSpanImpl implements LineHeightSpan {
    public int ascentOffset;
    public final boolean alignBottom;
    public final boolean alignTop;
    public int descentOffset;
    public final float lineHeight;
    public final int spanEnd;
    public int resolvedAscent = Integer.MIN_VALUE;
    public int resolvedDescent = Integer.MIN_VALUE;
    public int resolvedTop = Integer.MIN_VALUE;
    public int resolvedBottom = Integer.MIN_VALUE;
    public final float topRatio;
    public final int verticalAlign;

    public LineHeightSpanImpl(float lineHeight, int spanEndIndex, boolean alignFirstTop, boolean alignLastBottom, float topRatio, int verticalAlign) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEndIndex;
        this.alignTop = alignFirstTop;
        this.alignBottom = alignLastBottom;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;
        // Accepts topRatio in [0, 1] or exactly -1; any other value reaches
        // PreconditionsKt.checkState with a message.
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            PreconditionsKt.checkState("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartVertical, int spanEndVertical, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = fontMetricsInt;
        // A zero or negative font height leaves the metrics untouched; it also keeps the -1
        // topRatio division below from dividing by zero.
        if (fontMetricsInt2.descent - fontMetricsInt2.ascent <= 0) {
            return;
        }
        int i = start;
        boolean isFirstLine = i == 0;
        boolean isLastLine = end == this.spanEnd;
        int i2 = this.verticalAlign;
        boolean alignLastBottom = this.alignBottom;
        // A span that is one line, starts at offset 0, ends at spanEnd, has both align flags set
        // and verticalAlign not 2 keeps the font's own metrics.
        if (isFirstLine && isLastLine && this.alignTop && alignLastBottom && i2 != 2) {
            return;
        }
        // The MIN_VALUE sentinel means not yet computed; the values come from the metrics of the
        // line measured at that time.
        if (this.resolvedAscent == Integer.MIN_VALUE) {
            int lineHeight = (int) ((float) Math.ceil(this.lineHeight));
            int diff = lineHeight - (fontMetricsInt2.descent - fontMetricsInt2.ascent);
            if (i2 == 1 && diff <= 0) {
                this.resolvedTop = fontMetricsInt.ascent;
                this.resolvedBottom = fontMetricsInt2.descent;
                this.resolvedAscent = fontMetricsInt2.ascent;
                this.resolvedDescent = fontMetricsInt2.descent;
                this.ascentOffset = 0;
                this.descentOffset = 0;
            } else {
                // Example: lineHeight 30, ascent -20 and descent 5 give diff 5. A topRatio of -1
                // becomes 20/25 = 0.8, so offset = ceil(0.2 * 5) = 1, resolvedBottom is 6 and
                // resolvedTop is -24: four units are added above and one below.
                float f = this.topRatio;
                if (f == -1.0f) {
                    f = Math.abs((float) fontMetricsInt2.ascent) / (fontMetricsInt2.descent - fontMetricsInt2.ascent);
                }
                int offset;
                if (diff <= 0) {
                    offset = (int) ((float) Math.ceil(diff * f));
                } else {
                    offset = (int) ((float) Math.ceil((1.0f - f) * diff));
                }
                int i3 = fontMetricsInt2.descent;
                this.resolvedBottom = i3 + offset;
                this.resolvedTop = this.resolvedBottom - lineHeight;
                if (i2 == 0 || diff >= 0) {
                    this.resolvedAscent = this.alignTop ? fontMetricsInt2.ascent : this.resolvedTop;
                    this.resolvedDescent = this.alignBottom ? fontMetricsInt2.descent : this.resolvedBottom;
                    this.ascentOffset = fontMetricsInt2.ascent - this.resolvedAscent;
                    this.descentOffset = this.resolvedDescent - fontMetricsInt2.descent;
                } else {
                    // Mode 2 with a shortfall clamps. For example, lineHeight 20 with ascent -20
                    // and descent 5 gives resolvedTop -19 and resolvedBottom 1, so ascent becomes
                    // -19 with alignTop or -20 without, and descent becomes 1 with alignBottom or
                    // 5 without.
                    if (i2 == 2) {
                        this.resolvedAscent = this.alignTop ? Math.max(fontMetricsInt2.ascent, this.resolvedTop) : Math.min(fontMetricsInt2.ascent, this.resolvedTop);
                        this.resolvedDescent = this.alignBottom ? Math.min(fontMetricsInt2.descent, this.resolvedBottom) : Math.max(fontMetricsInt2.descent, this.resolvedBottom);
                        this.ascentOffset = 0;
                        this.descentOffset = 0;
                    }
                }
            }
        }
        // Only the line at text offset 0 gets resolvedAscent, and only the line ending at spanEnd
        // gets resolvedDescent. Every other edge uses the shared resolvedTop and resolvedBottom.
        fontMetricsInt2.ascent = isFirstLine ? this.resolvedAscent : this.resolvedTop;
        fontMetricsInt2.descent = isLastLine ? this.resolvedDescent : this.resolvedBottom;
    }
}
