package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntryDtoSerializerCompanion {
    public final KSerializer<EntryDto> serializer() {
        return EntryDtoSerializer.INSTANCE;
    }
}
