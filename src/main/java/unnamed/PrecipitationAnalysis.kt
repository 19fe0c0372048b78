/*
 * Immutable precipitation analysis record: timing, forecast day, country, pro flag and image URLs,
 * two of which fulfil PrecipitationItem.
 */
package unnamed

import kotlinx.datetime.Instant

data class PrecipitationAnalysis(
    val id: Long,
    val timestamp: Instant,
    val nextUpdateTimestamp: Instant,
    val interval: Int,
    val day: ForecastDay,
    val startTimestamp: Instant,
    val endTimestamp: Instant,
    val isProOnly: Boolean?,
    val country: Country?,
    val isCurrent: Boolean,
    override val thumbImageUrl: String?,
    override val detailImageUrl: String?,
    val fullImageUrl: String?,
) : PrecipitationItem
