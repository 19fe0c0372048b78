/*
 * Holds a single relative horizontal move dx with value equality, and prints it as
 * RelativeHorizontalTo.
 */
package unnamed;

public final class HorizontalOffset extends SelectionFlags {
    public final float dx;

    public HorizontalOffset(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalOffset)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, matching
        // Float.hashCode below.
        return Float.compare(this.dx, ((HorizontalOffset) obj).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return BooleanBuilderUtils.appendValue(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
