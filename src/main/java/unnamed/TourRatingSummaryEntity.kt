/*
 * Serializable rating summary: counts keyed by string, and an optional user rating.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TourRatingSummaryEntity(
    val distribution: Map<String, Int>,
    val userRating: UserRatingEntity?,
)
