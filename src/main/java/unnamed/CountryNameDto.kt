/*
 * A serializable pair: a numeric id and a country name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CountryNameDto(val id: Int, val name: String)
