/*
 * Hands out the single SunDtoSerializer instance as the KSerializer for SunDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {
    public final KSerializer<SunDto> serializer() {
        return SunDtoSerializer.INSTANCE;
    }
}
