package unnamed

import kotlinx.datetime.Instant

/**
 * One row of `weather_forecasts_current`, keyed by weatherLocationId. symbols and temperature are
 * embedded column groups.
 */
data class WeatherForecastCurrent(
    @JvmField val weatherLocationId: String,
    @JvmField val timestamp: Instant?,
    @JvmField val symbols: WeatherSymbols?,
    @JvmField val temperature: TemperatureEntity?,
)
