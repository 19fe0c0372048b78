package unnamed

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/**
 * One row of `precipitation_forecasts`. The instants are stored through DateConverter, the day
 * through EpochDayConverter.
 */
data class PrecipitationForecast(
    @JvmField val id: Long,
    @JvmField val timestamp: Instant,
    @JvmField val nextUpdateAt: Instant,
    @JvmField val day: LocalDate?,
    @JvmField val intervalHours: Int?,
    @JvmField val startAt: Instant?,
    @JvmField val endAt: Instant?,
    @JvmField val proOnly: Boolean?,
    @JvmField val countryId: Long?,
    @JvmField val countryName: String?,
    @JvmField val thumbUrl: String?,
    @JvmField val detailUrl: String?,
    @JvmField val fullUrl: String?,
)
