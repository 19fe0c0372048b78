package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackPointSerializerHolder {
    /**
     * Always returns the plugin-generated TrackPoint serializer rather than building a new one.
     */
    public final KSerializer<TrackPoint> serializer() {
        return TrackPoint.Companion.serializer();
    }
}
