/*
 * A success flag plus an error text; a missing error field decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteResponse(val success: Boolean, val error: String? = null)
