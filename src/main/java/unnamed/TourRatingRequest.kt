/*
 * Holds a tour rating submission; ratingId, title and description may be null.
 */
package unnamed

data class TourRatingRequest(
	val tourId: Long,
	val ratingId: Long?,
	val rating: Int,
	val title: String?,
	val description: String?,
	val verified: Boolean
)
