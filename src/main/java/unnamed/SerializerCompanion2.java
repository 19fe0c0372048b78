/*
 * Companion accessor that returns the shared SerializableLocationSerializer instance as the
 * KSerializer for SerializableLocation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer<SerializableLocation> serializer() {
        return SerializableLocationSerializer.instance;
    }
}
