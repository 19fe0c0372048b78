package unnamed

import kotlinx.datetime.Instant

/**
 * One row of `weather_forecast_shorts`; id 0 gets a generated key.
 */
data class WeatherForecastShort(
    @JvmField val id: Long,
    @JvmField val weatherLocationId: String?,
    @JvmField val interval: Int?,
    @JvmField val timestamp: Instant?,
    @JvmField val symbol: String?,
    @JvmField val symbolOriginal: String?,
    @JvmField val precipitation: Float?,
    @JvmField val precipitationChance: Float?,
    @JvmField val precipitationIndex: Int?,
    @JvmField val sunIndex: Int?,
    @JvmField val nSnowIndex: Int?,
    @JvmField val nSnowShow: Boolean?,
    @JvmField val windIndex: Int?,
    @JvmField val temperature: Int?,
    @JvmField val symbolText: String?,
    @JvmField val symbolBackground: String?,
)
