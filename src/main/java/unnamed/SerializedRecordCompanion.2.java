package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializedRecordCompanion {
    /**
     * Always returns the shared SerializedRecordSerializer instance.
     */
    public final KSerializer<SerializedRecord> serializer() {
        return SerializedRecordSerializer.INSTANCE;
    }
}
