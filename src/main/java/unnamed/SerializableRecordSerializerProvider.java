/*
 * Returns the shared SerializableRecordSerializer instance, typed as a KSerializer for
 * SerializableRecord.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableRecordSerializerProvider {
    public final KSerializer<SerializableRecord> serializer() {
        return SerializableRecordSerializer.INSTANCE;
    }
}
