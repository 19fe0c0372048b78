/*
 * Geometry for a rotated shimmer sweep: the constructor fixes the width ratio and a folded
 * rotation angle, and updateShimmer derives offset, size and sweep progress from the brush
 * rectangles once endBrush is set. Equality and hashing consider only the two fixed values.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class ShimmerState {
    public Rect brush;
    public Rect endBrush;
    public final float rotationAngle;
    public long size;
    public Rect startBrush;
    public final float widthRatio;
    // two packed NaN floats, i.e. no offset yet
    public long offset = 9205357640488583168L;
    public float progress = 0.0f;

    public ShimmerState(float widthRatio, float rotation) {
        Rect empty = Rect.Companion.getZero();
        this.startBrush = empty;
        this.endBrush = empty;
        if (!(rotation < 0.0f)) {
            this.widthRatio = widthRatio;
            // Folds rotation into 0 to 90 degrees, symmetric about 90, then converts to radians:
            // 30 and 150 both give 30 degrees, about 0.5236.
            this.rotationAngle = (-Math.abs(rotation % 180.0f - 90.0f) + 90.0f) / 180.0f * 3.1415927f;
            this.size = 0;
            return;
        }
        Preconditions4.throwIllegalArgument("The shimmer's rotation must be a positive number");
        throw null;
    }

    public final void updateShimmer() {
        if (!this.endBrush.isEmpty()) {
            Rect current = this.brush;
            if (current == null) {
                current = this.endBrush;
            }
            this.startBrush = current;
            // flipping both sign bits negates the packed point
            this.offset = Offset3.plus(RectLongs.topLeft(this.endBrush) ^ 0x8000000080000000L, RectLongs.center(this.startBrush));
            long newSize = RectLongs.size(this.startBrush);
            // Progress is recomputed only when the size changes; the size long holds width in its
            // high 32 bits and height in its low 32.
            if (!SizeLongs.equalsImpl(this.size, newSize)) {
                this.size = newSize;
                float halfWidth = Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (4294967295L & this.size)) / 2.0f;
                float radius = (float) Math.sqrt((float) Math.pow((double) halfWidth, 2.0d) + (float) Math.pow((double) halfHeight, 2.0d));
                // Projects the rectangle's diagonal onto the rotated axis and adds widthRatio.
                // Example: 60 by 80 gives half sizes 30 and 40, radius 50, acos(0.6) ≈ 0.927; at
                // angle 0 this is 0.6 × 50 × 2 = 60, plus widthRatio.
                this.progress = (((float) Math.cos(((float) Math.acos((double) (halfWidth / radius))) - this.rotationAngle)) * radius * 2.0f) + this.widthRatio;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ShimmerState.class == obj.getClass()) {
            ShimmerState shimmerState = (ShimmerState) obj;
            return this.widthRatio == shimmerState.widthRatio && this.rotationAngle == shimmerState.rotationAngle;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.rotationAngle) + (Float.hashCode(this.widthRatio) * 31);
    }
}
