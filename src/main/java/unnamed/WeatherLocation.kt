package unnamed

/**
 * One row of `weather_locations`. The inca offsets are stored as text.
 */
data class WeatherLocation(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val stateId: Int?,
    @JvmField val height: Int?,
    @JvmField val lat: Double?,
    @JvmField val lng: Double?,
    @JvmField val type: Int?,
    @JvmField val incaOffsetTop: String?,
    @JvmField val incaOffsetLeft: String?,
)
