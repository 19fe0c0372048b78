/*
 * Declares a serializable request class with no properties of its own.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CheckEmailRequestDto
