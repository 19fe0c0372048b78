package unnamed;

public final class RelativeArcToOperation extends SelectionFlags {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float dx;
    public final float dy;

    public RelativeArcToOperation(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RelativeArcToOperation)) {
            return false;
        }
        if(Float.compare(this.horizontalEllipseRadius, ((RelativeArcToOperation)other).horizontalEllipseRadius) != 0) {
            return false;
        }
        if(Float.compare(this.verticalEllipseRadius, ((RelativeArcToOperation)other).verticalEllipseRadius) != 0) {
            return false;
        }
        if(Float.compare(this.theta, ((RelativeArcToOperation)other).theta) != 0) {
            return false;
        }
        if(this.isMoreThanHalf != ((RelativeArcToOperation)other).isMoreThanHalf) {
            return false;
        }
        return this.isPositiveArc == ((RelativeArcToOperation)other).isPositiveArc ? Float.compare(this.dx, ((RelativeArcToOperation)other).dx) == 0 && Float.compare(this.dy, ((RelativeArcToOperation)other).dy) == 0 : false;
    }

    @Override
    public int hashCode() {
        int hash = Formatter.combine(HashUtil.addBoolean(HashUtil.addBoolean(Formatter.combine(Formatter.combine(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.dx, 31);
        return Float.hashCode(this.dy) + hash;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("RelativeArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius)
                .append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=")
                .append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append("").append(this.dx)
                .append(""), this.dy, ')');
    }
}
