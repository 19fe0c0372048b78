/*
 * Returns the shared SerializableDataSerializer instance as the KSerializer for SerializableData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer<SerializableData> serializer() {
        return SerializableDataSerializer.INSTANCE;
    }
}
