/*
 * Supplies the shared KSerializer instance for SerializableData values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer<SerializableData> serializer() {
        return KSerializerImpl.INSTANCE;
    }
}
