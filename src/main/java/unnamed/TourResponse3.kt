package unnamed

import kotlinx.serialization.Serializable

/**
 * The tour matched to an activity; the same fields as [TourResponse], but the coordinates are
 * keyed "lat" and "lng". hasAdditionalPhotos defaults to false.
 */
@Serializable
data class TourResponse3(
    val id: Long,
    val type: Long,
    val lat: Double,
    val lng: Double,
    val minAltitude: Int,
    val maxAltitude: Int,
    val elevationGain: Int,
    val elevationLoss: Int,
    val distance: Int,
    val time: Int,
    val difficulty: Difficulty?,
    val score: Int,
    val photosCount: Int,
    val title: String,
    val importReference: String?,
    val rating: Float?,
    val hasAdditionalPhotos: Boolean = false,
)
