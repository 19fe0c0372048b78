package unnamed

import kotlinx.datetime.Instant

/**
 * One row of `precipitation_analyses` (the domain model is PrecipitationAnalysis). The instants are
 * stored through DateConverter.
 */
data class PrecipitationAnalysis2(
    @JvmField val id: Long,
    @JvmField val timestamp: Instant,
    @JvmField val nextUpdateAt: Instant,
    @JvmField val intervalHours: Int?,
    @JvmField val startAt: Instant?,
    @JvmField val endAt: Instant?,
    @JvmField val proOnly: Boolean?,
    @JvmField val countryId: Long?,
    @JvmField val isCurrent: Boolean?,
    @JvmField val thumbUrl: String?,
    @JvmField val detailUrl: String?,
    @JvmField val fullUrl: String?,
)
