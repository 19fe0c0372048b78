package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebcamResponse(
    val id: Long,
    val type: WaypointTypeDto,
    val lat: Double,
    val lon: Double,
    val elevation: Int?,
    val description: String?,
    val location: String?,
    val viewingDirection: CompassDirectionDto?,
    val copyright: String?,
    val copyrightLink: String?,
    val aspectRatio: Double?,
    val image: String,
    val thumbnail: String,
    val archiveBaseLink: String,
    val archiveImageBaseLink: String,
    val videoLink: String?,
    val videoTrackingLink: String?,

) {
    /**
     * Empty companion lets extensions be declared on WebcamResponse.Companion.
     */
    companion object
}
