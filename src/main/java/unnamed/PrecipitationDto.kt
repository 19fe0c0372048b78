package unnamed

import kotlinx.serialization.Serializable

/**
 * Precipitation values; absent fields deserialize to null.
 */
@Serializable
data class PrecipitationDto(
    val value: Float? = null,
    val probability: Int? = null,
    val index: Int? = null,
)
