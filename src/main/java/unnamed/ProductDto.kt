/*
 * Serializable product record mapped from the ID, Active and ActiveUntilT keys; the last two may
 * be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Active")
    val active: Boolean?,
    @SerialName("ActiveUntilT")
    val activeUntilT: Long?,
)
