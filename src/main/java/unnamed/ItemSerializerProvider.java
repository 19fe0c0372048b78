package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Holds no state; every call returns the same INSTANCE serializer.
 */
public final class ItemSerializerProvider {
    /**
     * Returns the serializer of {@link SerializedItem}.
     */
    public final KSerializer<SerializedItem> serializer() {
        return SerializedItemSerializer.INSTANCE;
    }
}
