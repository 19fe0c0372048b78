/*
 * Serializable pair of error and message strings, with a compact toString.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val error: String,
    val message: String,
) {
    override fun toString(): String = "Error(error=$error, message=$message)"
}
