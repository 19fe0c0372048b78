/*
 * Immutable pair of doubles with value-based equals, hashCode and toString; the three-argument
 * constructor checks a field-presence mask before it assigns anything.
 */
package unnamed;

/**
 * Coordinate as latitude and longitude.
 */
@SerialModel
public final class Coordinate2D {

    public final double latitude;
    public final double longitude;

    // Used by the generated serializer; both fields must be present.
    public Coordinate2D(double latitude, double longitude, int seenFields) {
        // Bits 0 and 1 of seenFields must both be set; for example seenFields 1 gives 1 & 3 = 1,
        // so missingFields is called with the required mask 3.
        if (3 != (seenFields & 3)) {
            SerialErrors.missingFields(Coordinate2DSerializer.INSTANCE.getDescriptor(), seenFields, 3);
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Coordinate2D(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coordinate2D)) return false;

        Coordinate2D that = (Coordinate2D) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // hashCode's use of doubleToLongBits.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        // Each double's 64 bits are folded into an int as high XOR low, then combined as 31 *
        // latitudeHash + longitudeHash.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Coordinate2D(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    public static final SerializerHolder16 Companion = new SerializerHolder16();
}
