/*
 * An immutable camera projection value holding center, zoom, bearing, pitch and bounds, with
 * value-based equals, hashCode and toString. The getters return the fields directly. getCenter
 * widens the center to GeoLocation and getBounds widens the bounds to BoundsPadding.
 */
package unnamed;

public final class MapProjection implements CameraProjection {
    public final LatLng2 center;
    public final double zoom;
    public final double bearing;
    public final double pitch;
    public final AreaBounds bounds;

    public MapProjection(LatLng2 center, double zoom, double bearing, double pitch, AreaBounds bounds) {
        this.center = center;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
        this.bounds = bounds;
    }

    @Override
    public final double getPitch() {
        return this.pitch;
    }

    @Override
    public final double getZoom() {
        return this.zoom;
    }

    @Override
    public final double getBearing() {
        return this.bearing;
    }

    @Override
    public final GeoLocation getCenter() {
        return this.center;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MapProjection) {
            MapProjection other = (MapProjection) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (this.center.equals(other.center) && Double.compare(this.zoom, other.zoom) == 0 && Double.compare(this.bearing, other.bearing) == 0 && Double.compare(this.pitch, other.pitch) == 0 && this.bounds.equals(other.bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final BoundsPadding getBounds() {
        return this.bounds;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them: the center hash times 31,
        // then zoom, bearing and pitch each through addDoubleHash with 31, and finally the bounds
        // hash added.
        return this.bounds.hashCode() + DataClassHelpers.addDoubleHash(this.pitch, DataClassHelpers.addDoubleHash(this.bearing, DataClassHelpers.addDoubleHash(this.zoom, this.center.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text printed is MapProjectionImpl, not this class's name.
        StringBuilder sb = new StringBuilder("MapProjectionImpl(center=");
        sb.append(this.center);
        sb.append(", zoom=");
        sb.append(this.zoom);
        DataClassHelpers.appendDoubleAndClose(sb, ", bearing=", this.bearing, ", pitch=");
        sb.append(this.pitch);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(")");
        return sb.toString();
    }
}
