package unnamed

import kotlinx.datetime.Instant

/**
 * One row of `legacy_weather_stations`, with the same columns as WeatherStation.
 */
data class LegacyWeatherStation(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val elevation: Int?,
    @JvmField val symbol: String?,
    @JvmField val timestamp: Instant,
    @JvmField val temperature: Float?,
    @JvmField val precipitation: Float?,
    @JvmField val sunIndex: Int?,
    @JvmField val link: String?,
)
