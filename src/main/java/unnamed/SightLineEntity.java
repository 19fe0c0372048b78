// Written from its caller (SightLineEntitySerializer): the fields it reads and writes and the constructor it calls.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** One sight line of a stored horizon: a point, its elevation and how far it is hidden (all required; the meanings are assumed from the names). */
public final class SightLineEntity {
    public final double latitude;
    public final double longitude;
    public final double elevationMeters;
    public final float hiddenByDegrees;

    public SightLineEntity(int seen, double latitude, double longitude, double elevationMeters, float hiddenByDegrees) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SightLineEntitySerializer.instance.getDescriptor());
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevationMeters = elevationMeters;
        this.hiddenByDegrees = hiddenByDegrees;
    }
}
