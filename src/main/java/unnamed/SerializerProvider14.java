package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    public final KSerializer<CopyrightDto> serializer() {
        return CopyrightDtoSerializer.INSTANCE;
    }
}
