package unnamed

import kotlinx.serialization.Serializable

/**
 * The tour matched to an activity; the same fields and keys as [TourResponse] (coordinates
 * "lat" and "lng"). hasAdditionalPhotos defaults to false; a rating of 0 reads as null, as the
 * tree's serializer copies read it (ZeroAsNullFloatSerializer).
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
    @Serializable(with = ZeroAsNullFloatSerializer::class)
    val rating: Float?,
    val hasAdditionalPhotos: Boolean = false,
)
