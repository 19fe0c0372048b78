/*
 * Supplies the PagingResponseDto serializer from its holder's shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PagingMetadataDtoCompanion {
    public final KSerializer<PagingResponseDto> serializer() {
        return PagingResponseDtoSerializerHolder.INSTANCE;
    }

    public PagingMetadataDtoCompanion() {
    }
}
