package unnamed

import kotlinx.datetime.Instant

/**
 * The sun_info_* columns embedded in a `weather_forecast_longs` row.
 */
data class SunInfo(
    @JvmField val sunrise: Instant?,
    @JvmField val sunset: Instant?,
    @JvmField val civilTwilightBegin: Instant?,
    @JvmField val civilTwilightEnd: Instant?,
    @JvmField val moonrise: Instant?,
    @JvmField val moonset: Instant?,
    @JvmField val moonPhase: Int?,
)
