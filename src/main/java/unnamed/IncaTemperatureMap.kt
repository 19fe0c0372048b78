package unnamed

/**
 * One image of `inca_temperature_maps`, an analysis or a forecast frame.
 */
data class IncaTemperatureMap(
    @JvmField val srcImageUrl: String,
    @JvmField val formattedTime: String,
    @JvmField val timestamp: Long,
    @JvmField val isForecast: Boolean,
    @JvmField val isCurrent: Boolean,
)
