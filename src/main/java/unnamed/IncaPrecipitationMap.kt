package unnamed

/**
 * One image of `inca_precipitation_maps`, an analysis or a forecast frame.
 */
data class IncaPrecipitationMap(
    @JvmField val srcImageUrl: String,
    @JvmField val formattedTime: String,
    @JvmField val timestamp: Long,
    @JvmField val isForecast: Boolean,
    @JvmField val isCurrent: Boolean,
)
