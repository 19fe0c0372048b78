/*
 * Serializable request body carrying the new text for an activity comment.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EditActivityCommentRequest(val text: String)
