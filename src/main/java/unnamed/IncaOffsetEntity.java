/*
 * Immutable pair of float offsets with value equality. Two instances are equal only when
 * Float.compare finds both top and left equal, so NaN equals NaN while 0.0f and -0.0f differ. This
 * matches the Float.hashCode values combined in hashCode.
 */
package unnamed;

public final class IncaOffsetEntity {
    public final float left;
    public final float top;

    /**
     * The constructor takes top first and then left, the reverse of the field declaration order,
     * so callers must pass arguments in that order.
     */
    public IncaOffsetEntity(final float top, final float left) {
        this.top = top;
        this.left = left;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncaOffsetEntity)) {
            return false;
        }
        final IncaOffsetEntity incaOffsetEntity = (IncaOffsetEntity)o;
        if (Float.compare(this.top, incaOffsetEntity.top) != 0) {
            same = false;
        }
        return same && Float.compare(this.left, incaOffsetEntity.left) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.top) * 31 + Float.hashCode(this.left);
    }

    @Override
    public final String toString() {
        return "IncaOffsetEntity(top=" + this.top + ", left=" + this.left + ")";
    }
}
