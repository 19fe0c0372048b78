/*
 * Immutable path command holding four float offsets, dx1, dy1, dx2 and dy2, and passing 1 to the
 * superclass constructor.
 */
package unnamed;

public final class RelativeQuadTo extends sad {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the order dx1, dy1, dx2, dy2, chaining them through Formatter.c
        // with multiplier 31 and adding dy2's hash last.
        return Float.hashCode(this.dy2) + Formatter.c(Formatter.c(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // BooleanBuilderUtils.m appends dy2 and the closing ')', producing text such as
        // "RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0)".
        return BooleanBuilderUtils.m(sb, this.dy2, ')');
    }
}
