/*
 * Pairs a WeatherStation with preformatted temperature and precipitation strings and an optional
 * distance string.
 */
package unnamed

data class WeatherStationItem(
    val weatherStation: WeatherStation,
    val temperatureFormatted: String,
    val distanceFormatted: String?,
    val precipitationFormatted: String,
)
