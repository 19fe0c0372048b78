/*
 * Pairs a weather event with an optional long forecast as a value.
 */
package unnamed

data class CurrentWeather(
    val weather: ActivityEvent,
    val forecastLong: ForecastLong?,
)
