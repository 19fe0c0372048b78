// Written from its caller ActivityTrackingObserver (TrackedActivityRepository, its shape): the tracked activity's record
// in TourenDatabase's UserActivity table (UserActivityDao). A recording's activity is inserted when it starts (the
// observer's start step), as the signed-in user's (none signed in: nobody's), and takes the finished track's
// statistics, place and bounds when it stops; a discarded recording's activity goes.
// Assumed, as no file shows them: the activity's id and uuid are the recording's id (its start time in milliseconds), a
// new activity is CREATED (not yet synced), its track statistics start at zero, the stored row is updated in place
// (UserActivityDao.upsertUserActivity: the rows that depend on it stay), and a flag is the bit of the activity's flags that its number names.
package unnamed

import android.database.Cursor
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class TrackedActivityStore(
    private val activities: UserActivityDao,
    private val userId: () -> String? = { null },
) : TrackedActivityRepository {

    private val changes = MutableStateFlow(0)

    override fun activityChanges(): StateFlow<Int> = changes

    override fun observeTrack(query: TrackQuery): Flow<TrackRecord?> = flow { emit(load(query.activityId)?.let(::toRecord)) }

    override suspend fun updateTrack(activityId: Long, activityTypeId: Long?): Result<Unit> = runCatching {
        activities.insertUserActivity(
            UserActivityEntity(
                activityId, activityId, null, null, activityTypeId, null, null, userId(), null, null, null,
                TrackStats(0f, 0, 0, 0, 0, null, null, null, null, 0L, 0L, activityId / 1000, null, null, null, null, null, null, null),
                null, TimeZone.getDefault().getOffset(activityId) / 1000, null, 0, 0, 0, null, SyncState.CREATED, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
            ),
        )
        changes.value++
    }

    override suspend fun saveTrack(activityId: Long, update: TrackUpdate): Result<Unit> = runCatching {
        val stored = load(activityId) ?: error("No activity $activityId")
        val track = update.track
        val points = track?.trackPoints?.filterNotNull().orEmpty()
        rewrite(
            stored.copy(
                titleLocation = update.locationName ?: stored.titleLocation,
                track = track?.let {
                    TrackStats(
                        it.distanceMeter, it.altitudeMin, it.altitudeMax, it.ascent, it.descent, it.v, it.vMax, it.i, it.iMax,
                        it.durationInSec, it.durationInMotionInSec, it.startTimestamp, it.heartRate, it.heartRateMax, it.cadence,
                        it.cadenceMax, it.power, it.powerMax, it.calories,
                    )
                } ?: stored.track,
                statsDownhill = track?.downhillStats ?: stored.statsDownhill,
                minLat = points.minOfOrNull { it.latitude } ?: stored.minLat,
                maxLat = points.maxOfOrNull { it.latitude } ?: stored.maxLat,
                minLon = points.minOfOrNull { it.longitude } ?: stored.minLon,
                maxLon = points.maxOfOrNull { it.longitude } ?: stored.maxLon,
            ),
        )
    }

    override suspend fun saveTrack(activityId: Long, update: SportTypes): Result<Unit> = runCatching {
        val stored = load(activityId) ?: error("No activity $activityId")
        val bit = 1 shl update.bit
        rewrite(stored.copy(flags = if (update.enabled) stored.flags or bit else stored.flags and bit.inv()))
    }

    override suspend fun syncActivity(activityId: Long) {
        activities.deleteById(activityId)
        changes.value++
    }

    private suspend fun load(id: Long): UserActivityEntity? = activities.getUserActivityById(id) as UserActivityEntity?

    suspend fun rewrite(entity: UserActivityEntity) {
        activities.upsertUserActivity(entity)
        changes.value++
    }

    fun toRecord(entity: UserActivityEntity): TrackRecord {
        val stats = entity.track
        return TrackRecord(
            entity.id, entity.id, entity.userId, entity.tourTypeId, entity.title, entity.titleLocation, entity.utcOffset,
            Track3(
                stats.distanceMeter, stats.altitudeMin, stats.altitudeMax, stats.ascent, stats.descent, stats.speed, stats.speedMax,
                stats.incline, stats.inclineMax, stats.durationInSec, stats.durationInMotionInSec, stats.startTimestamp, stats.heartRate,
                stats.heartRateMax, stats.cadence, stats.cadenceMax, stats.power, stats.powerMax, stats.calories,
                entity.statsDownhill, null,
            ),
            null, entity.numberComments, entity.numberVotes, entity.numberPhotos,
            entity.visibilityRawValue?.let { Option.entries.getOrNull(it) },
        )
    }
}

/** The signed-in user's id (null while nobody is signed in), as the readers of the user's activities take it. */
fun signedInUserId(authentication: AuthenticationRepository): () -> String? = { (authentication.userInfo().value as? UserProfile)?.id }

/** Each row of [query], read by [read]; the cursor is closed after. */
fun <T> rows(query: Cursor, read: (Cursor) -> T): List<T> = query.use { generateSequence { if (it.moveToNext()) read(it) else null }.toList() }
