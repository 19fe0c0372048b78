package unnamed

/**
 * One row of `legacy_weather_location_station`, with the same columns as
 * WeatherLocationStationMappingEntity.
 */
data class LegacyWeatherLocationStation(
    @JvmField val weatherLocationId: String,
    @JvmField val weatherStationId: Int,
    @JvmField val distance: Int,
)
