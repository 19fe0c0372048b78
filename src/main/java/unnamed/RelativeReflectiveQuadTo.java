/*
 * Holds two float offsets, dx and dy, which alone define equality, hashing and text; the base
 * constructor receives 1.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends SelectionFlags {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        final RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f. This matches
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Same as 31 * hash(dx) + hash(dy); the int arithmetic wraps on overflow.
        return Float.hashCode(dy) + (Float.hashCode(dx) * 31);
    }

    @Override
    public final String toString() {
        return StringUtil2.appendAndClose(new StringBuilder("RelativeReflectiveQuadTo(dx=").append(dx).append(", dy="), dy, ')');
    }
}
