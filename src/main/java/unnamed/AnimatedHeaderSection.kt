/*
 * Holds what an animated tour header shows: tour identity, title, image, difficulty, measurements,
 * route points, rating, routing and favourite flags, and a primary action. It is a data class over
 * Gauge(0L) whose hashCode and toString are written by hand, both keeping a userId slot that no
 * property backs.
 */
package unnamed

data class AnimatedHeaderSection(
    val tourId: Long,
    val title: String,
    val isUserTour: Boolean,
    val image: String?,
    val difficulty: Difficulty?,
    val tourTypeName: String,
    val duration: Measurement,
    val distance: Measurement,
    val ascent: Measurement,
    val points: List<*>,
    val link: String?,
    val rating: Float?,
    val hasRouting: Boolean,
    val isFavorite: Boolean,
    val primaryCta: PlaceAction,
) : Gauge(0L) {

    /**
     * Folds the fields in declaration order as result*31 + field, and a null optional adds 0.
     * Using the same properties as the generated equals keeps equal instances hashing equally.
     * Adding, removing or reordering a field changes every hash value.
     */
    override fun hashCode(): Int {
        var result = tourId.hashCode()
        result = result * 31 + title.hashCode()
        // slot of the always-null userId, which contributes 0
        result *= 31
        result = result * 31 + isUserTour.hashCode()
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + (difficulty?.hashCode() ?: 0)
        result = result * 31 + tourTypeName.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + distance.hashCode()
        result = result * 31 + ascent.hashCode()
        result = result * 31 + points.hashCode()
        result = result * 31 + (link?.hashCode() ?: 0)
        result = result * 31 + (rating?.hashCode() ?: 0)
        result = result * 31 + hasRouting.hashCode()
        result = result * 31 + isFavorite.hashCode()
        result = result * 31 + primaryCta.hashCode()
        return result
    }

    /**
     * Prints a fixed userId=null entry between title and isUserTour. No property supplies it, so
     * it never changes.
     */
    override fun toString(): String =
        "AnimatedHeaderSection(tourId=$tourId, title=$title, userId=null, isUserTour=$isUserTour, image=$image, " +
            "difficulty=$difficulty, tourTypeName=$tourTypeName, duration=$duration, distance=$distance, " +
            "ascent=$ascent, points=$points, link=$link, rating=$rating, hasRouting=$hasRouting, " +
            "isFavorite=$isFavorite, primaryCta=$primaryCta)"
}
