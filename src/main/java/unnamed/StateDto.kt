package unnamed

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; countryId and name default to null.
 */
@Serializable
data class StateDto(
    val id: Long,
    val countryId: Long? = null,
    val name: String? = null,
)
