package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * hasAdditionalPhotos defaults to false, so payloads without it still decode; every other field
 * must be present.
 * The coordinates are keyed "lat" and "lng", as the tree's serializer copy (TourResponseSerializer) names them.
 */
@Serializable
data class TourResponse(
    val id: Long,
    val type: Long,
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lng")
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
