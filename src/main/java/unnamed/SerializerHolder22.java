/*
 * Hands out SerializableEntity's shared serializer by reading its serializerLazy holder and
 * casting it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {

    public final KSerializer<SerializableEntity> serializer() {
        return (KSerializer) SerializableEntity.serializerLazy.getValue();
    }
}
