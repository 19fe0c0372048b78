// Written from its one caller, ActivityTrackingObserver (the tracking service's user-activity handler): the shapes it
// calls, which no file holds. The observer's repository (saveTrack, observeTrack, updateTrack, activityChanges and a
// one-argument syncActivity) is another shape than the workers' TrackRepository, so it takes a name of its own, and
// its settings (processing sport, server elevation, activity type) are another shape than the location source PositionSource;
// the two AppDataLoader slots are the merged class's sync and cleanup steps. Which callback means what follows
// TrackingEvents (onActivityPaused the start, onActivityStopped the stop, onActivityStarted the discard).
// Assumed, as no file shows them: a discarded recording's activity is removed (the observer's syncActivity call on
// discard), the flag update sets one bit of the activity's flags, and the second update's 22 is the constructor's
// default-argument mask, kept as the flags it names.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The tracked activity's record, as the tracking service's user-activity handler keeps it. */
interface TrackedActivityRepository {
    /** The recording was discarded: its activity goes. */
    suspend fun syncActivity(activityId: Long)

    /** Stores the finished recording's track, place and snapshot on its activity. */
    suspend fun saveTrack(activityId: Long, update: TrackUpdate): Result<Unit>

    /** Sets one flag of the activity. */
    suspend fun saveTrack(activityId: Long, update: SportTypes): Result<Unit>

    /** The stored activity, or null when there is none. */
    fun observeTrack(query: TrackQuery): Flow<TrackRecord?>

    /** Inserts the new activity of a recording, of the given activity type. */
    suspend fun updateTrack(activityId: Long, activityTypeId: Long?): Result<Unit>

    /** A counter that moves on each change of a tracked activity. */
    fun activityChanges(): Flow<Int>
}

data class TrackQuery(val activityId: Long)

data class TrackUpdate(val track: Track3?, val locationName: String?, val mapSnapshot: Any?, val flags: Int)

/** One flag of an activity: its bit and whether it is set. */
data class SportTypes(val bit: Int, val enabled: Boolean)

/** The settings a recording is saved with. */
interface ActivityTrackingSettings {
    fun processingSettings(): SportSource

    fun syncModeSetting(): StoredSetting<RetentionPolicy2>

    fun activityTypeSetting(): StoredSetting<Long?>

    fun settingsChanges(): Flow<*>
}

fun interface SportSource {
    fun provider(): SportType
}

class StoredSetting<T>(val flow: StateFlow<T>)

/** The step after a saved activity whose server elevation setting is Always (AppDataLoader's elevation work). */
fun interface ActivitySyncScheduler {
    suspend fun sync(activityId: Long)
}

/** Cleans up after a saved activity (AppDataLoader's cleanup step). */
fun interface ActivityCleanup {
    suspend fun cleanUp(activityId: Long)
}

/** Called once a recording is saved; the graph binds none (an empty Optional). */
fun interface TrackingStopCallback {
    operator fun invoke()
}

/** The state the observer follows beside the activity changes. */
fun interface ActionHandler2 {
    fun state(): Flow<*>
}

/** The activity changes as the observer follows them (mode 11 of a merged mapping, in no file: they pass as they come). */
class ActivityFlowMapping<T>(source: Flow<T>, mode: Int) : Flow<T> by source

/**
 * The step run on each pair of activity change and state (in no file): it keeps both collected and does nothing else,
 * as no file shows what it does.
 */
class ActivityStateTransform(observer: ActivityTrackingObserver, continuation: Any?) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(change: Any?, state: Any?) {}
}

/**
 * The step run on each pair of status and settings change (in no file): the status changes reach the observer as
 * ActivityListener calls from the recorder, so it only keeps both collected.
 */
class StatusSettingsAction(observer: ActivityTrackingObserver, continuation: Any?) : suspend (Pair<TrackingStatus, Any?>) -> Unit {
    override suspend fun invoke(value: Pair<TrackingStatus, Any?>) {}
}
