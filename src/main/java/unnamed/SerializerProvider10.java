package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {
    /**
     * Always returns the same shared ActivityPhotosRequestSerializer instance.
     */
    public final KSerializer<ActivityPhotosRequest> serializer() {
        return ActivityPhotosRequestSerializer.INSTANCE;
    }
}
