package unnamed

/**
 * One row of `weathers`, keyed by weatherLocationId. federalState, timezone and incaOffset are
 * embedded column pairs; the constructor takes them in the order the queries read them.
 */
data class Weather(
    @JvmField val weatherLocationId: String,
    @JvmField val elevation: Int?,
    @JvmField val location: String?,
    @JvmField val countryId: Int?,
    @JvmField val federalState: FederalStateEntity?,
    @JvmField val timezone: TimezoneInfo?,
    @JvmField val lat: Double?,
    @JvmField val lng: Double?,
    @JvmField val incaOffset: IncaOffsetEntity?,
    @JvmField val source: String?,
    @JvmField val isGeolocationBased: Boolean?,
    @JvmField val updatedAt: Long,
)
