package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializerProvider {
    /**
     * Returns the serializer of {@link SerializableRecord}.
     */
    public final KSerializer<SerializableRecord> serializer() {
        return SerializableRecordSerializer.INSTANCE;
    }
}
