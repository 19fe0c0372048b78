/*
 * Returns the serializer held by SerializableModel.serializerLazy, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableModelCompanion {
    public final KSerializer<SerializableModel> serializer() {
        return (KSerializer) SerializableModel.serializerLazy.getValue();
    }
}
