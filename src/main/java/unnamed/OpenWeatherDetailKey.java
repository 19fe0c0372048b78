/*
 * Navigation event that carries a location: equality and hashing use only that location, and
 * toString prints it as OpenWeatherDetail(location=...).
 */
package unnamed;

public final class OpenWeatherDetailKey extends NavigationEvent {
    public final GeoLocation2 location;

    public OpenWeatherDetailKey(GeoLocation2 geoLocation) {
        this.location = geoLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null location makes equals and hashCode throw, because both call methods on it.
        if ((obj instanceof OpenWeatherDetailKey) && this.location.equals(((OpenWeatherDetailKey) obj).location)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenWeatherDetail(location=" + this.location + ")";
    }
}
