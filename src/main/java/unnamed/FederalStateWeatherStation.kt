package unnamed

/**
 * One row of `federal_state_weather_station`: links a station to a federal state.
 */
data class FederalStateWeatherStation(@JvmField val weatherStationId: Long, @JvmField val federalStateId: Long)
