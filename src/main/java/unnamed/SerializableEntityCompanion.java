/*
 * Returns SerializableEntity's serializer, read from its lazy holder and cast to the typed
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableEntityCompanion {

    public final KSerializer<SerializableEntity> serializer() {
        return (KSerializer) SerializableEntity.serializerLazy.getValue();
    }
}
