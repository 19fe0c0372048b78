/*
 * Corner size given directly in pixels. getCornerSize returns the stored value whatever the shape
 * size or density passed in, and equality and hashing follow the float's value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class PixelCornerSize implements CornerSizeSpec, ValueEquals {

    public final float size;

    public PixelCornerSize(float f) {
        this.size = f;
    }

    @Override
    public float getCornerSize(long j, Density composeViewState) {
        return size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        return MessageFormatter.appendWithSuffix(sb, size, ".px)");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which is consistent
        // with Float.hashCode.
        return Float.compare(size, ((PixelCornerSize) obj).size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

}
