/*
 * Value object holding a tour being edited: its text fields, type, visibility, photos, original
 * and cut tracks, and statistics.
 */
package unnamed

data class TourDetailEditSharedState(
    val tour: TourDetail,
    val photos: List<OfflinePhoto>,
    val title: String,
    val descriptionShort: String,
    val descriptionLong: String,
    val tourTypeId: Long,
    val tourVisibility: Visibility,
    val initialTrack: List<Coordinate>,
    val cutTrack: List<Coordinate>,
    val statistics: Statistics,
    val cutTrackSnapshot: Any?,
)
