/*
 * Data key for a tour's ratings, built on Gauge(10L), with custom toString.
 */
package unnamed

data class RatingsKey(
    val rating: StarRatingSource,
    val tourId: Long,
    val hasRatedAlready: Boolean
) : Gauge(10L) {
    override fun toString(): String =
        "Ratings(rating=$rating, tourId=$tourId, hasRatedAlready=$hasRatedAlready)"
}
