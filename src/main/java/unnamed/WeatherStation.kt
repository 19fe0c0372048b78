package unnamed

import kotlinx.datetime.Instant

/**
 * A row of `weather_stations`, as WeatherDatabase's queries read it.
 */
data class WeatherStation(
    val id: Int,
    val name: String,
    val elevation: Int?,
    val symbol: String?,
    val timestamp: Instant,
    val temperature: Float?,
    val precipitation: Float?,
    val sunIndex: Int?,
    val link: String?,
)
