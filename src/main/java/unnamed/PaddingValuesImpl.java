/*
 * Stores four padding amounts and resolves left and right from start and end according to layout
 * direction. In left-to-right layouts start is the left side, and in any other direction end is.
 * The constructor assigns the fields and then passes any negative value to Preconditions.fail.
 * equals, hashCode and toString use all four sides.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Padding values for the start, top, end and bottom sides of the content area.
 */
public final class PaddingValuesImpl implements PageState {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four checks. A NaN fails its check, because any
        // comparison with NaN is false, so it is rejected just like a negative value.
        boolean allNonNegative = (start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f);
        if (!allNonNegative) {
            Preconditions.fail("Padding must be non-negative");
        }
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Example: with start 8 and end 16, left is 8 in Ltr and 16 in Rtl. Right is the mirror,
        // giving 16 in Ltr and 8 in Rtl.
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PaddingValuesImpl that) {
            return Formatter.areEqual(this.start, that.start)
                    && Formatter.areEqual(this.top, that.top)
                    && Formatter.areEqual(this.end, that.end)
                    && Formatter.areEqual(this.bottom, that.bottom);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sides are folded in the order start, top, end, bottom with multiplier 31 through
        // FloatHashing, which matches the sides that equals compares.
        int result = Float.hashCode(start);
        result = FloatHashing.combine(result * 31, top, 31);
        result = FloatHashing.combine(result, end, 31);
        return result + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + Formatter.format(start)
                + ", top=" + Formatter.format(top)
                + ", end=" + Formatter.format(end)
                + ", bottom=" + Formatter.format(bottom) + ")";
    }
}
