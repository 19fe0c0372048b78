/*
 * Serializable radar payload of a host, radar items and optional headers.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WeatherRadarResponse(
    val host: String,
    val radar: List<WeatherRadarItemResponse>,
    val headers: List<AmpHeaderResponse>?,
)
