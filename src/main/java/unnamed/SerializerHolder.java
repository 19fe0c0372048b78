/*
 * Supplies SerializedDataSerializer.INSTANCE as the KSerializer for SerializedData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<SerializedData> serializer() {
        return SerializedDataSerializer.INSTANCE;
    }
}
