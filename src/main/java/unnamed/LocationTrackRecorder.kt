// Written from its callers: the graph's track recorder (AppGraph's trackRecorderProvider, id 73, typed TrackRecorder) and
// the tracking service's status handler and status source (TrackingService's trackingStatusHandler and locationTracker,
// TrackingStatusHandler and StatusProvider), which nothing in the tree implemented. It records the platform location
// manager's GPS fixes while recording, appends each to the track backup (TrackStore, one TrackpointEvent a fix), and on
// stop stores the recording as the user's activity (UserActivityDao.insertUserActivity, the UserActivity row with its
// track_ statistics from computeStatistics and TrackBuilder, as the GPX import computes them).
// Assumed, as no file shows them: the activity's id and uuid are the recording's backup id (the start time in
// milliseconds), a new recording is CREATED (not yet synced), the request interval is the default location interval of
// the recording settings (SensorSettings, which doesn't compile yet: 2 s) with no minimum distance, and a stretch counts as moving from 0.3 m/s.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class LocationTrackRecorder(
    private val context: Context,
    private val scope: CoroutineScope,
    private val activities: UserActivityDao,
    private val backups: TrackStore,
) : TrackRecorder, TrackingStatusHandler, StatusProvider {

    private val statusFlow = MutableStateFlow<TrackingStatus>(IdleStatus)
    val state: StateFlow<TrackingStatus> = statusFlow.asStateFlow()

    private val pointsFlow = MutableStateFlow<List<TrackPoint>>(emptyList())
    /** The points of the current recording, in the order they came. */
    val points: StateFlow<List<TrackPoint>> = pointsFlow.asStateFlow()

    val sport = MutableStateFlow(SportType.HIKING)

    /** Recorded time before the current stretch, and the start of the current stretch (null while not recording). */
    private var recordedMillis = 0L
    private var stretchStart: Long? = null

    private val listener = LocationListener { location -> onLocation(location) }

    private val backupLock = Mutex()

    override fun getStatus(): StateFlow<TrackingStatus> = state

    override fun trackPoints(): Flow<List<TrackPoint>> =
        combine(pointsFlow, statusFlow) { points, status -> points to status }
            .takeWhile { (_, status) -> status != IdleStatus }
            .map { (points, _) -> points }

    override suspend fun start() {
        when (val current = statusFlow.value) {
            is ActiveStatus -> return
            is PausedStatus -> statusFlow.value = ActiveStatus(current.trackBackupId)
            IdleStatus -> statusFlow.value = ActiveStatus(System.currentTimeMillis())
        }
        stretchStart = System.currentTimeMillis()
        requestUpdates()
    }

    override suspend fun pause() {
        val current = statusFlow.value as? ActiveStatus ?: return
        removeUpdates()
        endStretch()
        statusFlow.value = PausedStatus(current.trackBackupId)
    }

    override suspend fun stop() {
        val id = backupId() ?: return
        removeUpdates()
        endStretch()
        save(id)
        clear()
    }

    override suspend fun discard() {
        val id = backupId() ?: return
        removeUpdates()
        endStretch()
        deleteBackup(id)
        clear()
    }

    /** Back to idle: the ended recording's points and time are dropped (the tab shows nothing recorded). */
    private fun clear() {
        pointsFlow.value = emptyList()
        recordedMillis = 0L
        statusFlow.value = IdleStatus
    }

    /** The length of the current recording in metres. */
    fun distanceMeters(): Int =
        computeStatistics(pointsFlow.value, sport.value, SETTINGS).filterIsInstance<DistanceValue>().firstOrNull()?.meters ?: 0

    /** The recorded time of the current recording in whole seconds (pauses left out). */
    fun elapsedSeconds(): Long =
        (recordedMillis + (stretchStart?.let { System.currentTimeMillis() - it } ?: 0L)) / 1000

    private fun backupId(): Long? = when (val current = statusFlow.value) {
        is ActiveStatus -> current.trackBackupId
        is PausedStatus -> current.trackBackupId
        IdleStatus -> null
    }

    private fun endStretch() {
        stretchStart?.let { recordedMillis += System.currentTimeMillis() - it }
        stretchStart = null
    }

    private fun onLocation(location: Location) {
        val current = statusFlow.value as? ActiveStatus ?: return
        val altitude = if (location.hasAltitude()) location.altitude else null
        pointsFlow.value = pointsFlow.value + TrackPoint(
            location.latitude, location.longitude, altitude, altitude, location.time / 1000.0, null, null, null, null, null,
            if (location.hasAccuracy()) location.accuracy else null, null, null,
            if (location.hasSpeed()) Speed(location.speed.toDouble()) else null, null, null,
        )
        val event = TrackpointEvent(
            location.latitude, location.longitude, altitude, if (location.hasAccuracy()) location.accuracy else null, null,
            location.time, null, if (location.hasBearing()) location.bearing else null, null, null, null,
            if (location.hasSpeed()) location.speed * 3.6 else null, null, null,
        )
        // One append at a time, in the order of the fixes.
        scope.launch {
            backupLock.withLock {
                backups.saveTrackpoints(current.trackBackupId, event).exceptionOrNull()?.let {
                    Timber.w(it, "Unable to back up the trackpoint")
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        val manager = context.getSystemService(LocationManager::class.java)
        try {
            manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, LOCATION_INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper(),
            )
        } catch (e: SecurityException) {
            Timber.w(e, "No location permission for the recording")
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "No GPS provider for the recording")
        }
    }

    private fun removeUpdates() {
        context.getSystemService(LocationManager::class.java).removeUpdates(listener)
    }

    /** Stores the recording as a new activity of the user; a failure is logged and the recording still ends. */
    private suspend fun save(id: Long) {
        val recorded = pointsFlow.value
        val track = TrackBuilder.build(recorded, computeStatistics(recorded, sport.value, SETTINGS))
        val stats = TrackStats(
            track.distanceMeter, track.altitudeMin, track.altitudeMax, track.ascent, track.descent, track.v, track.vMax,
            track.i, track.iMax, elapsedSeconds(), track.durationInMotionInSec, track.startTimestamp, track.heartRate,
            track.heartRateMax, track.cadence, track.cadenceMax, track.power, track.powerMax, track.calories,
        )
        val entity = UserActivityEntity(
            id, id, null, null, null, null, null, null, null, null, null, stats, null,
            TimeZone.getDefault().getOffset(id) / 1000, null, 0, 0, 0, null, SyncState.CREATED, null, null, null,
            recorded.minOfOrNull { it.latitude }, recorded.maxOfOrNull { it.latitude },
            recorded.minOfOrNull { it.longitude }, recorded.maxOfOrNull { it.longitude },
            null, null, null, null, null, null, null, null, null, null, null, 0, false,
        )
        runCatching { activities.insertUserActivity(entity) }
            .onSuccess { deleteBackup(id) }
            .onFailure { Timber.e(it, "Unable to save the recorded activity %s", id) }
    }

    private suspend fun deleteBackup(id: Long) {
        backupLock.withLock { withContext(Dispatchers.IO) { backups.getBackupFile(id).delete() } }
    }

    private companion object {
        val SETTINGS = StatisticsSettings(Speed(0.3))
        const val LOCATION_INTERVAL_MILLIS = 2000L
    }
}
