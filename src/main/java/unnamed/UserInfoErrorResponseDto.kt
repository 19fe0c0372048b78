/*
 * Holds a single message string and is serializable with kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoErrorResponseDto(val message: String)
