/*
 * Holds an immutable pose made of a position, an earth heading and an accuracy, with value
 * equality over all three fields.
 */
package unnamed;

public final class EarthCameraPose {
    public final double earthHeading;
    public final GeoLocation2 position;
    public final AccuracyInfo accuracy;

    public EarthCameraPose(GeoLocation2 position, double earthHeading, AccuracyInfo accuracy) {
        this.position = position;
        this.earthHeading = earthHeading;
        this.accuracy = accuracy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EarthCameraPose) {
            EarthCameraPose other = (EarthCameraPose) obj;
            // Double.compare treats two NaN headings as equal and separates 0.0 from -0.0, unlike
            // ==.
            if (this.position.equals(other.position) && Double.compare(this.earthHeading, other.earthHeading) == 0 && this.accuracy.equals(other.accuracy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the position hash times 31 with the heading through the helper, then adds the
        // accuracy hash.
        return MessageFormatter.hashDouble(this.earthHeading, this.position.hashCode() * 31, 31) + this.accuracy.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EarthCameraPose(position=");
        sb.append(this.position);
        sb.append(", earthHeading=");
        sb.append(this.earthHeading);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(")");
        return sb.toString();
    }
}
