package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordDtoSerializerCompanion {
    public final KSerializer<RecordDto> serializer() {
        return RecordDtoSerializer.INSTANCE;
    }
}
