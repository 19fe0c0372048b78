/*
 * serializer always returns the shared SerializableEntitySerializer.INSTANCE and never builds a
 * new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntitySerializers {
    public final KSerializer<SerializableEntity> serializer() {
        return SerializableEntitySerializer.INSTANCE;
    }
}
