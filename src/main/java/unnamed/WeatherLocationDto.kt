/*
 * Serializable location where only id is required; every other field defaults to null when missing
 * from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WeatherLocationDto(
    val id: String,
    val name: String? = null,
    val stateId: Int? = null,
    val height: Int? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val type: Int? = null,
    val incaOffset: IncaOffset? = null
)
