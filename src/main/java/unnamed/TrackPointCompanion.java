/*
 * Returns the kotlinx serializer of TrackPoint via its Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackPointCompanion {
    public final KSerializer<TrackPoint> serializer() {
        return TrackPoint.Companion.serializer();
    }
}
