/*
 * Pairs a ratings list with an optional rate sheet, and toString labels it
 * MyTourRatingsOverviewState.
 */
package unnamed

data class TourRatingsOverviewState(
    val ratings: TourRatingsList,
    val tourRateSheet: TourRateSheet?,
) {
    override fun toString(): String = "MyTourRatingsOverviewState(ratings=$ratings, tourRateSheet=$tourRateSheet)"
}
