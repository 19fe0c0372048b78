/*
 * Immutable display data for one tour card: images, title, difficulty, tour type icon and text,
 * rating, formatted duration, distance and elevation gain, an optional badge, and popular and
 * favorite flags. The supporting image, difficulty, rating and badge text may be absent.
 */
package unnamed

data class TourCardModel(
    val tourId: Long,
    val image: String,
    val supportingImage: String?,
    val photosCount: Int,
    val title: String,
    val difficulty: Difficulty2?,
    val tourTypeIcon: Int,
    val tourTypeDescription: String,
    val rating: Float?,
    val duration: FormattedValue,
    val distance: FormattedValue,
    val elevationGain: FormattedValue,
    val lastTrackedBadgeText: String?,
    val isPopular: Boolean,
    val isFavorite: Boolean,
) {
    /**
     * Replaces the generated text with a label that differs from the class name. Every property is
     * still listed in declaration order, while equals and hashCode stay generated from all fields.
     */
    override fun toString(): String =
        "BrinefenTourCardModel(tourId=$tourId, image=$image, supportingImage=$supportingImage, photosCount=$photosCount, title=$title, difficulty=$difficulty, tourTypeIcon=$tourTypeIcon, tourTypeDescription=$tourTypeDescription, rating=$rating, duration=$duration, distance=$distance, elevationGain=$elevationGain, lastTrackedBadgeText=$lastTrackedBadgeText, isPopular=$isPopular, isFavorite=$isFavorite)"
}
