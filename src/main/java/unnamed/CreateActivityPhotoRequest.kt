/*
 * Serializable request body pairing one activity id with photo strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateActivityPhotoRequest(
    val activityId: Long,
    val photos: List<String>
)
