/*
 * Keeps followed-track point lists as JSON files, one per track ID, by extending a ComponentCache
 * (cacheSize 3) and overriding its fileFor, readEntries and writeEntries hooks. The repository
 * methods pass straight through to the cache's entry operations. Each in-memory variant maps to a
 * serializable counterpart: ActivityPoints to ActivityTrack, TourPoints to TourTrack and
 * RoutePoints to Routing. Points are converted between LocationPoint and GeoPoint by copying
 * latitude and longitude.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

@OptIn(ExperimentalSerializationApi::class)
class FollowedTrackStore(directories: CaptureSessionBase) :
    ComponentCache<Long, FollowedTrackPoints>(cacheSize = 3),
    FollowedTrackRepository {

    /**
     * Track files sit in a followedTracks subdirectory of the base directory; the cast throws if
     * baseDir is not a File.
     */
    private val tracksDirectory = File(directories.baseDir as File, "followedTracks")
    private val json = Json { }

    /**
     * Saves under Permanent storage. A failure is logged as a warning, and onFailure returns the
     * same Result, so callers still receive the error.
     */
    override suspend fun store(trackId: Long, points: FollowedTrackPoints) =
        storeEntry(
            trackId,
            points,
            StorageType.Permanent,
        ).onFailure { e ->
            Timber.Forest.w(e, "Storing followed track points for userActivity $trackId has failed")
        }

    override fun observe(trackId: Long) = observeEntry(trackId)

    override suspend fun load(trackId: Long) = loadEntry(trackId)

    override suspend fun move(trackId: Long, targetId: Long) = moveEntry(trackId, targetId)

    override suspend fun delete(trackId: Long) = deleteEntry(trackId)

    /**
     * storageType is ignored, so every storage type maps to the same file; for example, key 42
     * becomes followedTracks/42.json.
     */
    override fun fileFor(key: Long, storageType: StorageType): File = File(tracksDirectory, "$key.json")

    /**
     * Decodes through the base type FollowedTrackData so the stored variant is restored. It then
     * rebuilds the matching in-memory points, keeping the IDs.
     */
    override fun readEntries(stream: FileInputStream): FollowedTrackPoints =
        json.decodeFromStream<FollowedTrackData>(stream).let { point ->
            when (point) {
                is ActivityTrack -> ActivityPoints(
                    points = point.points.map { LocationPoint(it.latitude, it.longitude) },
                    activityId = point.activityId,
                )

                is TourTrack -> TourPoints(
                    points = point.points.map { LocationPoint(it.latitude, it.longitude) },
                    tourId = point.tourId,
                )

                is Routing -> RoutePoints(
                    points = point.points.map { LocationPoint(it.latitude, it.longitude) },
                )
            }
        }

    override fun writeEntries(stream: FileOutputStream, value: FollowedTrackPoints) {
        // Encoding with the explicit base type, rather than the concrete class, writes the
        // polymorphic form that readEntries decodes back.
        json.encodeToStream<FollowedTrackData>(
            when (value) {
                is ActivityPoints -> ActivityTrack(
                    activityId = value.activityId,
                    points = value.points.map { point ->
                        GeoPoint(
                            latitude = point.latitude,
                            longitude = point.longitude,
                        )
                    },
                )

                is TourPoints -> TourTrack(
                    tourId = value.tourId,
                    points = value.points.map { point ->
                        GeoPoint(
                            latitude = point.latitude,
                            longitude = point.longitude,
                        )
                    },
                )

                is RoutePoints -> Routing(
                    points = value.points.map { point ->
                        GeoPoint(
                            latitude = point.latitude,
                            longitude = point.longitude,
                        )
                    },
                )
            },
            stream,
        )
    }
}
