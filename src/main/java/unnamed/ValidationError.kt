/*
 * Plugin-serialized pair of an error string and a message string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ValidationError(val error: String, val message: String)
