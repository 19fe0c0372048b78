/*
 * Value wrapper around one GeoPoint that getStrategy returns as a GeoValue. Equality and hashing
 * delegate entirely to the point, and toString prints it inside "DD(point=...)".
 */
package unnamed;

public final class PointDescriptor extends ValueProvider6 {

    public final GeoPoint point;

    public PointDescriptor(GeoPoint point) {
        this.point = point;
    }

    @Override
    public GeoValue getStrategy() {
        return this.point;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equality needs another PointDescriptor whose point is equal; other types always compare
        // unequal.
        if(other instanceof PointDescriptor) {
            GeoPoint geoPoint = this.point;
            return geoPoint.equals(((PointDescriptor)other).point);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.point.hashCode();
    }

    @Override
    public String toString() {
        return "DD(point=" + this.point + ")";
    }
}
