package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of {@link OffsetDto}: hands out its serializer, as the serialization runtime looks it up. */
public final class OffsetDtoCompanion {
    public final KSerializer<OffsetDto> serializer() {
        return OffsetDtoSerializer.INSTANCE;
    }
}
