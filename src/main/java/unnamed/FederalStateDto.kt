/*
 * Serializable record pairing an integer id with a name, encoded through kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FederalStateDto(
    val id: Int,
    val name: String,
)
