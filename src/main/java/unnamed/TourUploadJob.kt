/*
 * Fetches the geo object for tourId and treats a 404 ApiException3 as success with null. Any other
 * fetch failure passes through unchanged. Otherwise the fetched object is synced to the remote
 * store, then returned after conversion by toGeoObject.
 */
package unnamed

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class TourUploadJob(private val client: TourSyncRepository, private val tourId: String) {
    suspend fun upload(): Result<Any?> {
        val fetched = client.tourMetaApi.fetchGeoObject(tourId)
        // A missing object (404) is no error, it just yields no result
        val exception = fetched.exceptionOrNull()
        if (exception is ApiException3 && exception.statusCode == 404) {
            return Result.success(null)
        }
        // Difficulties, external reference and technical details are sent as JSON strings, or as
        // null when absent; an exception from sync or conversion becomes a failed Result.
        return fetched.mapCatching { osmGeoObjectDto ->
            client.remoteStore.sync(
                tourId,
                UpdateOsmGeoObjectRequest(
                    osmGeoObjectDto.type.id,
                    osmGeoObjectDto.difficulties?.let { Json.encodeToString(it) },
                    osmGeoObjectDto.externalReference?.let { Json.encodeToString(it) },
                    osmGeoObjectDto.technicalDetails?.let { Json.encodeToString(it) },
                    osmGeoObjectDto.openTimes,
                )
            )
            osmGeoObjectDto.toGeoObject()
        }
    }
}
