package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {
    /**
     * Always returns the serializer that the serialization plugin generates for ActivityPhotosRequest.
     */
    public final KSerializer<ActivityPhotosRequest> serializer() {
        return ActivityPhotosRequest.Companion.serializer();
    }
}
