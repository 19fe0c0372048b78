/*
 * Immutable tour summary for compact display; rating, duration, difficulty, small preview and
 * badge text may be absent.
 */
package unnamed

data class ItemTourSmallModel(
    val id: Long,
    val previewLarge: String,
    val previewSmall: String?,
    val photosCount: Int,
    val title: String,
    val difficulty: Difficulty?,
    val type: Long,
    val rating: Float?,
    val duration: Long?,
    val distance: Long,
    val elevationGain: Long,
    val lastTrackedBadgeText: String?,
    val isPopular: Boolean,
    val isFavorite: Boolean
)
