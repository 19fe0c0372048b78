/*
 * Dimension that adds a fixed offset to another dimension's measurement of a rectangle, without
 * going below zero. The constructor flattens nesting, so equality compares the innermost dimension
 * and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetDimension implements RectDimension {
    public final RectDimension dimension;
    public final float offset;

    public OffsetDimension(float offset, RectDimension dimension) {
        RectDimension baseDimension = dimension;
        float accumulatedOffset = offset;
        
        // Nested offsets collapse into one wrapper around the base dimension
        while (baseDimension instanceof OffsetDimension) {
            // For example, OffsetDimension(2, OffsetDimension(3, base)) ends up as base with
            // offset 5; because every inner wrapper was already flattened when built, this loop
            // runs at most once.
            accumulatedOffset += ((OffsetDimension) baseDimension).offset;
            baseDimension = ((OffsetDimension) baseDimension).dimension;
        }
        this.dimension = baseDimension;
        this.offset = accumulatedOffset;
    }

    @Override
    public final float measure(RectF rectF) {
        // Clamped at zero: a base of 4 with an offset of -10 measures 0.
        return Math.max(0.0f, this.dimension.measure(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OffsetDimension)) {
                return false;
            }
            OffsetDimension other = (OffsetDimension) obj;
            if (!this.dimension.equals(other.dimension) || this.offset != other.offset) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.dimension, Float.valueOf(this.offset)});
    }
}
