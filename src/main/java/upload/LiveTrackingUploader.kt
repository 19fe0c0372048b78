// Written from its caller, LiveTrackingUploadWorker: sends a live recording's new points with the recording's distance
// and time to the backend (the PRO feature live_tracking, which friends follow through touren/live/positions).
// Assumed, as no file names them: the endpoint (POST touren/live/{trackId}) and its body's keys.
package upload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import outcome.SyncOutcome
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.DistanceValue
import unnamed.ElapsedTimeValue
import unnamed.TrackPoint
import unnamed.TrackStatistic

class LiveTrackingUploader(private val api: LiveTrackingApi) {
    suspend fun upload(trackId: Long, points: List<TrackPoint>, statistics: Set<TrackStatistic>): SyncOutcome =
        api.upload(
            trackId,
            LiveTrackingRequest(
                points.map { LivePoint(it.latitude, it.longitude, it.altitude, it.timestamp) },
                statistics.filterIsInstance<DistanceValue>().firstOrNull()?.meters,
                statistics.filterIsInstance<ElapsedTimeValue>().firstOrNull()?.seconds,
            ),
        ).fold({ SyncOutcome.Success }, { SyncOutcome.Failure(it) })
}

interface LiveTrackingApi {
    @POST("touren/live/{trackId}")
    suspend fun upload(@Path("trackId") trackId: Long, @Body request: LiveTrackingRequest): Result<Unit>
}

@Serializable
class LiveTrackingRequest(
    val points: List<LivePoint>,
    @SerialName("distance") val distanceMeters: Int?,
    @SerialName("duration") val durationSeconds: Double?,
)

@Serializable
class LivePoint(
    @SerialName("lat") val latitude: Double,
    @SerialName("lng") val longitude: Double,
    @SerialName("alt") val altitude: Double?,
    @SerialName("t") val timestamp: Double?,
)
