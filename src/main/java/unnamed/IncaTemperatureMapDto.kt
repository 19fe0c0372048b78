/*
 * Serializable record of one temperature map frame: image URL, display time, timestamp, and
 * forecast and current flags.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IncaTemperatureMapDto(val srcImageUrl: String, val formattedTime: String, val timestamp: Long, val isForecast: Boolean, val isCurrent: Boolean)
