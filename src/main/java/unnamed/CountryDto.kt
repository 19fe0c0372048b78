/*
 * Serializable country record where only the id is required and name and symbol default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    val id: Long,
    val name: String? = null,
    val symbol: String? = null
)
