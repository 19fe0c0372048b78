// Written from its caller (com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder, an activity's profile): the
// activity as the profile reads it. ActivityRepositoryContract.kt (out of the build) holds a fuller interface of this
// name, whose observeActivity takes another query type; the holder's call decides the shape here.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@JvmInline
value class ActivityId(val value: Long)

interface ActivityRepository {
    fun observeActivity(id: ActivityId, fetchGeoContent: Boolean, waitForSync: Boolean): Flow<ActivityDetail?>

    /** The activity with its photos (the photos screen's). */
    fun observeActivity(reference: ActivityReference, fetchGeoContent: Boolean, waitForSync: Boolean): Flow<Result<ActivityPhotos>>

    /** Stores the activity's photos as [update] gives them. */
    suspend fun updatePhotos(localId: Long, update: (List<ActivityPhoto>) -> List<ActivityPhoto>): Result<Unit>
}

data class ActivityPhoto(
    val url: String?, val thumbnailUrl: String?, val latitude: Double?, val longitude: Double?, val id: Long = 0, val isFavourite: Boolean = false,
)
data class ActivityLaps(val markers: List<Any?>)
data class ActivityStatistics(
    val trackPoints: List<TrackPoint>?,
    val distance: Float,
    val ascent: Int,
    val duration: Long,
    val movingDuration: Long,
)

/** An activity with its figures, its track and photos; [type] 1 is a recording with laps. */
data class ActivityDetail(
    val typeId: Long?,
    val type: Int,
    val utcOffset: Int?,
    val statistics: ActivityStatistics,
    val photos: List<ActivityPhoto>?,
    val laps: ActivityLaps?,
)

/**
 * The activities this device stores (TourenDatabase's UserActivity rows) with their track's figures; their points are
 * not kept in the database but in the recording's track backup ([trackStore], as the activity detail reads them).
 */
class StoredActivityRepository @JvmOverloads constructor(
    private val database: RoomDatabase,
    private val uploads: ActivityPhotoUploads? = null,
    private val trackStore: TrackStore? = null,
) : ActivityRepository {
    override fun observeActivity(reference: ActivityReference, fetchGeoContent: Boolean, waitForSync: Boolean) =
        ActivityPhotoStore(database).observe(reference)

    override suspend fun updatePhotos(localId: Long, update: (List<ActivityPhoto>) -> List<ActivityPhoto>) =
        ActivityPhotoStore(database, uploads).update(localId, update)

    override fun observeActivity(id: ActivityId, fetchGeoContent: Boolean, waitForSync: Boolean): Flow<ActivityDetail?> = flow {
        @Suppress("UNCHECKED_CAST")
        val points = (trackStore?.readTrackpoints(id.value) as List<LocationSample>?)?.let { TrackPointConversions.toTrackPoints(it) }
        val detail = database.query(SimpleSQLiteQuery(
            "SELECT tourTypeId, utcOffset, track_distanceMeter, track_ascent, track_durationInSec, track_durationInMotionInSec" +
                " FROM UserActivity WHERE id = ?",
            arrayOf<Any?>(id.value),
        )).use { cursor ->
            if (!cursor.moveToFirst()) null else ActivityDetail(
                if (cursor.isNull(0)) null else cursor.getLong(0), 0, cursor.getInt(1),
                ActivityStatistics(points.orEmpty(), cursor.getFloat(2), cursor.getInt(3), cursor.getLong(4), cursor.getLong(5)),
                emptyList(), null,
            )
        }
        emit(detail)
    }.flowOn(Dispatchers.IO)
}
