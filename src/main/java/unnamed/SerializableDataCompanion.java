/*
 * Hands out the shared serializer instance for SerializableData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableDataCompanion {
    public final KSerializer<SerializableData> serializer() {
        return SerializableDataSerializer.INSTANCE;
    }
}
