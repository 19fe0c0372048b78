/*
 * Builds multipart parts for one photo and uploads them for the tour: the photo id, the file body
 * named after the id, and JSON-encoded coordinates when a location exists.
 */
package unnamed

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UploadImageCoroutine(
    val repository: TourSyncRepository,
    val tourId: Long,
    val photo: Photo,
) {
    suspend fun invokeSuspend(body: kmf): Any? {
        val parts = buildList {
            add(ih5.l("idIntern", photo.id.toString()))
            // Example: photo id 7 gives the file name "7.jpg".
            add(ih5.m("file", "${photo.id}.jpg", body))

            val latLng = photo.location()
            // Without a location, only the id and file parts are sent.
            if (latLng != null) {
                val json = Json.Default
                add(ih5.l("lat", json.encodeToString(latLng.latitude)))
                add(ih5.l("lng", json.encodeToString(latLng.longitude)))
            }
        }

        return repository.tourMetaApi.uploadPhoto(tourId, parts).getOrThrow()
    }
}
