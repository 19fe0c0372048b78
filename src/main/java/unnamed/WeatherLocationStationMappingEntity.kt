package unnamed

/**
 * One row of `weather_location_weather_station`: a station near a weather location.
 */
data class WeatherLocationStationMappingEntity(
    @JvmField val weatherLocationId: String,
    @JvmField val weatherStationId: Int,
    @JvmField val distance: Int,
)
