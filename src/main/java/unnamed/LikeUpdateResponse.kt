/*
 * Serializable payload carrying a like count, the referenced item's id and its type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LikeUpdateResponse(
    val count: Int,
    val referenceID: Long,
    val type: String
)
