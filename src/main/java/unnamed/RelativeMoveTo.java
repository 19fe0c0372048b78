/*
 * Immutable path segment that holds a relative offset dx, dy, with value equality over both.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;
    public RelativeMoveTo(float f, float f2) {
        super(3);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo that = (RelativeMoveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(dx) + hash(dy), so swapped offsets usually hash differently.
        int i = Float.hashCode(this.dx) * 31;
        return Float.hashCode(this.dy) + i;
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
