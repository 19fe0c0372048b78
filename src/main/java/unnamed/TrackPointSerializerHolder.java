package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackPointSerializerHolder {
    /**
     * Always returns the shared TrackPointSerializer.INSTANCE rather than building a new one.
     */
    public final KSerializer<TrackPoint> serializer() {
        return TrackPointSerializer.INSTANCE;
    }
}
