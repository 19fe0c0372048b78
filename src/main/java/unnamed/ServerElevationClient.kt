// Written from its caller, the user-activity repository's server elevation request (PhotoListProvider's
// requestServerElevation: elevationService.applyElevation(activityId, sport), whose track it stores as the activity's), and
// the elevation request's items of the first commit (ElevationRequestItem: lat, lng; ElevationResponseItem: ele). The
// activity's points are its track backup (TrackStore: where the recording keeps them, as the cut, the restore and the
// heatmap read a stored activity's track); each takes the server's elevation (one the server has none for keeps its own)
// and the track is processed again as the recording's save processes it (RecordedTrackProcessor, filtered and smoothed).
// Assumed, as no file names it: the path touren/v2/elevation (a JSON array of the points, answered by one of the same
// length, in the same order).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ServerElevationClient(private val client: OkHttpClient, private val backups: TrackStore) : ElevationService {
    @Suppress("UNCHECKED_CAST")
    private val requestItems = ListSerializer(ElevationRequestItemSerializer.INSTANCE as KSerializer<ElevationRequestItem>)

    @Suppress("UNCHECKED_CAST")
    private val responseItems = ListSerializer(ElevationResponseItemSerializer.INSTANCE as KSerializer<ElevationResponseItem>)

    override suspend fun applyElevation(activityId: Long, sport: SportType): Result<Track3> = runCatching {
        val points = backups.readBackup(activityId).getOrThrow().toTrackpointRecords().let(TrackPointConversions::toTrackPoints)
            ?: throw IllegalStateException("No backup track points found for activity $activityId")
        // 3: both fields given.
        val body = Json.encodeToString(requestItems, points.map { ElevationRequestItem(it.latitude, it.longitude, 3) })
        val request = Request.Builder().url(ServiceFactory.apiBaseUrl() + "touren/v2/elevation")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val response = client.newCall(request).await()
        if (!response.isSuccessful) {
            response.close()
            throw Exception("Request failed with code ${response.code}")
        }
        val elevations = Json.decodeFromString(responseItems, response.body!!.string())
        val elevated = points.mapIndexed { index, point -> elevations.getOrNull(index)?.ele?.let { point.copy(altitude = it) } ?: point }
        RecordedTrackProcessor().process(elevated, sport, TrackProcessingMode.FilterAndSmoothen).getOrThrow()
    }
}
