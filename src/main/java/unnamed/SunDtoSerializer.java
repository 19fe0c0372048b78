package unnamed;

import kotlinx.serialization.KSerializer;

/** Java name for the serializer that the serialization plugin generates for {@link SunDto}. */
public final class SunDtoSerializer {
    public static final KSerializer<SunDto> INSTANCE = SunDto.Companion.serializer();

    private SunDtoSerializer() {
    }
}
