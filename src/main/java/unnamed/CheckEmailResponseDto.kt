/*
 * A serializable data class that carries one boolean, exists.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CheckEmailResponseDto(val exists: Boolean)
