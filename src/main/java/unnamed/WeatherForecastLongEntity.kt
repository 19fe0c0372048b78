/*
 * Forecast fields keyed by id with an optional location id, exposed as Java fields.
 */
package unnamed

data class WeatherForecastLongEntity(
    @JvmField val id: Long,
    @JvmField val weatherLocationId: String?,
    @JvmField val forecastLongEntity: ForecastLongFields,
)
