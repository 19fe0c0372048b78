/*
 * Returns the serializer held in SerializableEntity.cachedSerializer, cast to
 * KSerializer<SerializableEntity>.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion2 {
    public final KSerializer<SerializableEntity> serializer() {
        return (KSerializer) SerializableEntity.cachedSerializer.getValue();
    }
}
