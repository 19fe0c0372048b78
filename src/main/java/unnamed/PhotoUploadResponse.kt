package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's answer to an activity photo upload (TourenUserActivityApi.uploadUserActivityPhoto): whether it took
 * the photo, and the photo under the id it gave it (keys assumed, after the activity photos' "ID").
 */
@Serializable
data class PhotoUploadResponse(val success: Boolean, val error: String? = null, val data: List<UploadedPhoto> = emptyList())

@Serializable
data class UploadedPhoto(@SerialName("ID") val id: Long)

/** What an activity photo upload says of the photo: its activity, where and when it was taken (keys assumed). */
@Serializable
data class ActivityPhotosRequest(val activityId: Long, val latitude: Double?, val longitude: Double?, val timestamp: Long?)
