/*
 * Data row that pairs a weather location id with a station id and an integer distance.
 */
package unnamed

data class WeatherLocationWeatherStationMappingEntity(
    val weatherLocationId: String,
    val weatherStationId: Int,
    val distance: Int
)
