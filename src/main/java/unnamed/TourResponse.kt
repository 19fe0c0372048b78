package unnamed

import kotlinx.serialization.Serializable

/**
 * hasAdditionalPhotos defaults to false, so payloads without it still decode; every other field
 * must be present.
 */
@Serializable
data class TourResponse(
    val id: Long,
    val type: Long,
    val latitude: Double,
    val longitude: Double,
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
