package unnamed

/** The star counts of a tour and the user's own rating, if any. */
data class TourUserRatingSummary(
    @JvmField val counts: Map<StarRating, Int>,
    @JvmField val userRating: UserRating?,
)
