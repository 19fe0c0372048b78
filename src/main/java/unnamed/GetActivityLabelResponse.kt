/*
 * Serializable response that carries one label string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetActivityLabelResponse(
    val label: String
)
