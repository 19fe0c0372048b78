package unnamed

/**
 * weatherLocationId may be null; the forecast fields are nested as one value.
 */
data class WeatherForecastLongEntity(
    val id: Long,
    val weatherLocationId: String?,
    val forecastLongEntity: ForecastLongFields,
)
