/*
 * Returns the shared SerializedOptionSerializer instance as the serializer for SerializedOption.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer<SerializedOption> serializer() {
        return SerializedOptionSerializer.INSTANCE;
    }
}
