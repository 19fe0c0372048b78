/*
 * Serializable sun data: value and index both default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SunDto(
    val value: Float? = null,
    val index: Int? = null,
)
