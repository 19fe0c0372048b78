/*
 * Returns the shared BrandingDtoSerializer.INSTANCE as the KSerializer for BrandingDto; no object
 * is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer<BrandingDto> serializer() {
        return BrandingDtoSerializer.INSTANCE;
    }
}
