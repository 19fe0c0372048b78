/*
 * Serializable wind data; value, directionText and degrees default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WeatherStationWindDto(
    val value: Int? = null,
    val directionText: String? = null,
    val degrees: Float? = null,
) {
    companion object
}
