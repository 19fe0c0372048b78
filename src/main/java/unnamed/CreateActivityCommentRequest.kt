/*
 * Serializable request body carrying the text of a new activity comment.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateActivityCommentRequest(
    val text: String,
)
