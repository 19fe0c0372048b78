/*
 * Reacts to tracked-activity events by loading the matching record from the repository and then
 * syncing, saving or inserting it. On stop, it reads the current points from the shared tracking
 * state and looks up a place label for the first point. It then processes the points, saves the
 * result with that label, stores the processed points as an image, may schedule a sync, runs the
 * optional stop callback and cleans up. When attached to a lifecycle, onCreate starts two combined
 * flows in the lifecycle's coroutine scope, and both hand their values to actions holding this
 * observer.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.util.Optional
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ActivityTrackingObserver(
    private val activityRepository: TrackedActivityRepository,
    private val trackingState: TrackBackupRestorer,
    private val snapshotProvider: ActivityLabelFetcher,
    private val trackProcessor: TrackProcessor,
    private val pointsCache: ImageStoreContract,
    private val preferences: ActivityTrackingSettings,
    private val syncScheduler: ActivitySyncScheduler,
    private val optionalCallback: Optional<TrackingStopCallback>,
    private val statusProvider: StatusProvider,
    private val scheduler: ActionHandler2,
    private val userSettings: UserSettingsRepository,
    private val mapState: MapState,
    private val cleanupHandler: ActivityCleanup,
) : ActivityListener, DefaultLifecycleObserver {

    override suspend fun onActivityStarted(trackId: Long) {
        // If no record exists for the id, the event is ignored.
        val track = loadActivity(trackId) ?: return
        activityRepository.syncActivity(track.id)
    }

    override suspend fun onActivityStopped(trackId: Long) {
        val track = loadActivity(trackId) ?: return
        val trackPoints = trackingState.trackPoints.value
        val place = trackPoints.firstOrNull()?.let {
            // The label lookup is bounded to 1.5 seconds, and a failure only leaves the place
            // null, so saving still goes ahead.
            snapshotProvider.fetchLocationLabel(it, 1.5.toDuration(DurationUnit.SECONDS)).getOrNull()
        }
        val sport = preferences.processingSettings().provider()
        val locationVector: Track3? =
            trackProcessor.process(trackPoints, sport, TrackProcessingMode.FilterAndSmoothen).getOrNull()
        // Prefers the first non-null processed point and falls back to the first raw point.
        var coordinateVector: TrackPoint? = locationVector?.trackPoints?.firstNotNullOfOrNull { it }
            ?: trackPoints.firstOrNull()
        // No map snapshot is attached to the saved update, even when a location is known.
        val mapSnapshot = coordinateVector?.let { null }
        // A failed save is only logged, so image storage, sync, callback and cleanup still run.
        activityRepository.saveTrack(
            track.activityId,
            TrackUpdate(
                locationVector,
                place,
                mapSnapshot,
                22,
            ),
        ).exceptionOrNull()?.let {
            Timber.e(it, "Unable to save tracked activity ${track.activityId}")
        }
        locationVector?.trackPoints?.let { pointsCache.saveTrackImage(it, track.activityId) }

        // Reads the setting's current value once, so a sync is scheduled only when the policy is
        // Always at the moment of stopping.
        if (preferences.syncModeSetting().flow.value == RetentionPolicy2.Always) {
            syncScheduler.sync(track.activityId)
        }

        optionalCallback.orElse(null)?.invoke()

        // Cleanup comes last, after the save and the callback have used the activity id.
        cleanupHandler.cleanUp(track.activityId)
    }

    override suspend fun onActivityPaused(trackId: Long) {
        // Returns early when a record is already found, so updateTrack runs only for ids with no
        // stored record, using the current activity type setting.
        if (loadActivity(trackId) != null) return

        activityRepository.updateTrack(
            trackId,
            preferences.activityTypeSetting().flow.value,
        ).exceptionOrNull()?.let {
            Timber.w(it, "Unable to insert new activity")
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        val TIMEOUT = 30.toDuration(DurationUnit.SECONDS)
    }

    suspend fun setActivityFlag(trackId: Long, flag: Boolean) {
        activityRepository.saveTrack(trackId, SportTypes(5, flag))
    }

    /**
     * Suspends until the query emits once and returns that first value.
     */
    suspend fun loadActivity(trackId: Long): TrackRecord? =
        activityRepository.observeTrack(TrackQuery(trackId)).first()

    override fun onCreate(owner: LifecycleOwner) {
        combine(
            statusProvider.getStatus(),
            preferences.settingsChanges(),
            ::Pair,
        ).onEach(StatusSettingsAction(this, null))
            .launchIn(owner.lifecycle.coroutineScope)
        // distinctUntilChanged drops repeated equal activity values before they are combined with
        // the scheduler state.
        combine(
            ActivityFlowMapping(activityRepository.activityChanges(), 11).distinctUntilChanged(),
            scheduler.state(),
            ActivityStateTransform(this, null),
        ).launchIn(owner.lifecycle.coroutineScope)
    }
}
