/*
 * A value object holding a latitude, a longitude and a coordinate format, passing 5L to its Ratio
 * parent; equality, hashing and text all use the three fields.
 */
package unnamed;

public final class CoordinatesValue extends Ratio {
    public final double latitude;
    public final double longitude;
    public final CoordinateFormat format;

    public CoordinatesValue(double d, double d2, CoordinateFormat coordinateFormat) {
        super(5L);
        // A null format fails here with NullPointerException.
        coordinateFormat.getClass();
        this.latitude = d;
        this.longitude = d2;
        this.format = coordinateFormat;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinatesValue)) {
            return false;
        }
        CoordinatesValue coordinatesValue = (CoordinatesValue) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals in line with Double.hashCode.
        if (Double.compare(this.latitude, coordinatesValue.latitude) != 0 || Double.compare(this.longitude, coordinatesValue.longitude) != 0) {
            return false;
        }
        return this.format == coordinatesValue.format;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The latitude hash times 31 and the longitude go to MessageFormatter.hashDouble, and the
        // format's hash is added to that result.
        return this.format.hashCode() + MessageFormatter.hashDouble(this.longitude, Double.hashCode(this.latitude) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbM = StringBuilderHelpers.builderWithDouble("Coordinates(latitude=", this.latitude, ", longitude=");
        sbM.append(this.longitude);
        sbM.append(", format=");
        sbM.append(this.format);
        sbM.append(")");
        return sbM.toString();
    }
}
