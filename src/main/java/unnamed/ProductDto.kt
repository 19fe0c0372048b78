package unnamed

import kotlinx.serialization.Serializable

/**
 * active and activeUntilT accept null; id does not.
 */
@Serializable
data class ProductDto(
    val id: String,
    val active: Boolean?,
    val activeUntilT: Long?,
)
