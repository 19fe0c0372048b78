/*
 * Computes the horizontal offset for content of a given width inside the width packed into
 * packedSize, using the wrapped bd1 alignment.
 */
package unnamed;

public final class HorizontalAlignmentBias implements a6b {
    public final bd1 alignment;

    public HorizontalAlignmentBias(bd1 alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(js8 bounds, long packedSize, int width, qf9 layoutDirection) {
        // The available width is read from the upper 32 bits of packedSize.
        int available = (int) (packedSize >> 32);
        // Content that does not fit is centered.
        if (width >= available) {
            // The factor is 1 in both directions, so available 100 and width 120 give round(-10.0)
            // = -10, splitting the overflow evenly.
            return Math.round((1.0f + (layoutDirection == qf9.Ltr ? 0.0f : -0.0f)) * ((available - width) / 2.0f));
        }
        bd1 alignment = this.alignment;
        // Otherwise the alignment's offset is clamped to [0, available - width]; width 40 in 100
        // gives [0, 60], so the content stays inside.
        return kotlin.ranges.RangesKt.coerceIn(alignment.a(width, available, layoutDirection), 0, available - width);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignmentBias) {
            HorizontalAlignmentBias horizontalAlignmentBias = (HorizontalAlignmentBias) obj;
            if (this.alignment.equals(horizontalAlignmentBias.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the alignment's a value with a fixed 0, matching the margin of 0 shown in
        // toString.
        int hash = Float.hashCode(this.alignment.a) * 31;
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
