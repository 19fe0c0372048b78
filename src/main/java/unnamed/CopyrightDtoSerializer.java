package unnamed;

import kotlinx.serialization.KSerializer;

/** Java name for the serializer that the serialization plugin generates for {@link CopyrightDto}. */
public final class CopyrightDtoSerializer {
    public static final KSerializer<CopyrightDto> INSTANCE = CopyrightDto.Companion.serializer();

    private CopyrightDtoSerializer() {
    }
}
