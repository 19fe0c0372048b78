// Written from its caller (DiscoveryRequestTourSerializer): the fields it reads and writes and the constructor it calls.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A tour of the discovery request: its id, position, category, type, stats and difficulty (all required). */
public final class DiscoveryRequestTour {
    public final long id;
    public final double lat;
    public final double lng;
    public final long categoryId;
    public final long typeId;
    public final int length;
    public final int elevation;
    public final int duration;
    public final Difficulty difficulty;

    public DiscoveryRequestTour(int seen, long id, double lat, double lng, long categoryId, long typeId, int length, int elevation, int duration, Difficulty difficulty) {
        if ((seen & 511) != 511) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, DiscoveryRequestTourSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.categoryId = categoryId;
        this.typeId = typeId;
        this.length = length;
        this.elevation = elevation;
        this.duration = duration;
        this.difficulty = difficulty;
    }
}
