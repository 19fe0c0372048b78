package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializerProvider {

    /**
     * Always returns the shared serializer instance and never creates a new one.
     */
    public final KSerializer<SerializableRecord> serializer() {
        return SerializableRecordSerializer.INSTANCE;
    }
}
