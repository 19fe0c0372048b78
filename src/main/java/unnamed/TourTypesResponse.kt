package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON missing either key fails to decode.
 */
@Serializable
data class TourTypesResponse(
    @Serializable(with = TimingsSerializer::class)
    val timings: Timings,
    val data: TourTypes
)
