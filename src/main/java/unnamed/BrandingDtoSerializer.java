package unnamed;

import kotlinx.serialization.KSerializer;

/** Java name for the serializer that the serialization plugin generates for {@link BrandingDto}. */
public final class BrandingDtoSerializer {
    public static final KSerializer<BrandingDto> INSTANCE = BrandingDto.Companion.serializer();

    private BrandingDtoSerializer() {
    }
}
