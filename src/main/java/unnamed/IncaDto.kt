/*
 * Serializable wrapper whose offset is encoded through OffsetDtoSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IncaDto(
    @Serializable(with = OffsetDtoSerializer::class)
    val offset: OffsetDto,
)
