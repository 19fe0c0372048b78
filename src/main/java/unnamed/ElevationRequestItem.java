package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** One point of an elevation request: latitude and longitude, both required. */
public final class ElevationRequestItem {
    public final double lat;
    public final double lng;

    public ElevationRequestItem(double lat, double lng, int seen) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ElevationRequestItemSerializer.INSTANCE.getDescriptor());
        }
        this.lat = lat;
        this.lng = lng;
    }
}
