// Written from its callers: the graph's track recorder (AppGraph's trackRecorderProvider, id 73, typed TrackRecorder) and
// the tracking service's status handler and status source (TrackingService's trackingStatusHandler and locationTracker,
// TrackingStatusHandler and StatusProvider), which nothing in the tree implemented. It records the platform location
// manager's GPS fixes while recording and appends each to the track backup (TrackStore, one TrackpointEvent a fix). Each
// status change reaches the app's ActivityListeners (the tracking service's backup handler LocationReporter and its
// user-activity handler ActivityTrackingObserver, which stores the finished recording as the user's activity), under the
// callbacks TrackingEvents gives them: onActivityPaused the start, onFeelingUpdated the pause, onNoteUpdated the resume,
// onActivityStopped the stop, onActivityStarted the discard.
// Each start or resume requests the fixes as the recording settings (SensorSettings, set in the tracking settings) give
// them: the provider (GPS or fused), the interval, the minimum distance and the accuracy, as the backup's start event
// (LocationReporter) records them. While it records, the stored heart-rate sensor's heart rate (SensorConnections) goes
// with each fix, into its track point and its backup event.
// Assumed, as no file shows them: the recording's id is its backup id (the start time in milliseconds), and a stretch
// counts as moving from 0.3 m/s.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
    private val backups: TrackStore,
    /** The app's ActivityListeners, asked for at each status change (they are built after the recorder). */
    private val listeners: () -> List<ActivityListener>,
    /** The recording settings (the tracking service's, built after the recorder). */
    private val settings: () -> RecordingSettings,
    /** The stored heart-rate sensor's heart rate (null: none), connected while collected. */
    private val heartRates: () -> StateFlow<Int?>,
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

    private val listener = LocationListenerCompat { location -> onLocation(location) }

    /** The heart-rate sensor's, and the collection that keeps it connected while recording. */
    private val heartRate by lazy { heartRates() }
    private var heartRateJob: Job? = null

    private val backupLock = Mutex()

    /** The service's commands, each launched on its own, run one at a time in the order they came. */
    private val commands = Mutex()

    override fun getStatus(): StateFlow<TrackingStatus> = state

    override fun trackPoints(): Flow<List<TrackPoint>> =
        combine(pointsFlow, statusFlow) { points, status -> points to status }
            .takeWhile { (_, status) -> status != IdleStatus }
            .map { (points, _) -> points }

    override suspend fun start() {
        commands.withLock {
            val resumed = when (val current = statusFlow.value) {
                is ActiveStatus -> return@withLock
                is PausedStatus -> current.trackBackupId.also { statusFlow.value = ActiveStatus(it) }
                IdleStatus -> null
            }
            val id = resumed ?: System.currentTimeMillis().also { statusFlow.value = ActiveStatus(it) }
            stretchStart = System.currentTimeMillis()
            requestUpdates()
            listeners().forEach { if (resumed != null) it.onNoteUpdated(id) else it.onActivityPaused(id) }
        }
    }

    override suspend fun pause() {
        commands.withLock {
            val current = statusFlow.value as? ActiveStatus ?: return@withLock
            removeUpdates()
            endStretch()
            statusFlow.value = PausedStatus(current.trackBackupId)
            listeners().forEach { it.onFeelingUpdated(current.trackBackupId) }
        }
    }

    override suspend fun stop() {
        commands.withLock {
            val id = backupId() ?: return@withLock
            removeUpdates()
            endStretch()
            listeners().forEach { it.onActivityStopped(id) }
            clear()
        }
    }

    override suspend fun discard() {
        commands.withLock {
            val id = backupId() ?: return@withLock
            removeUpdates()
            endStretch()
            listeners().forEach { it.onActivityStarted(id) }
            deleteBackup(id)
            clear()
        }
    }

    /** Back to idle: the ended recording's points and time are dropped (the tab shows nothing recorded). */
    private fun clear() {
        pointsFlow.value = emptyList()
        recordedMillis = 0L
        statusFlow.value = IdleStatus
    }

    /** The length of the current recording in metres. */
    fun distanceMeters(): Int =
        statistics(pointsFlow.value).filterIsInstance<DistanceValue>().firstOrNull()?.meters ?: 0

    /** The statistics of [points] for the recording's sport. */
    fun statistics(points: List<TrackPoint>): Set<TrackStatistic> = computeStatistics(points, sport.value, SETTINGS)

    /** The start of the current recording (its id) in epoch seconds; now when idle. */
    fun startSeconds(): Double = (backupId() ?: System.currentTimeMillis()) / 1000.0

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
        val bpm = heartRate.value
        pointsFlow.value = pointsFlow.value + TrackPoint(
            location.latitude, location.longitude, altitude, altitude, location.time / 1000.0, null, bpm, null, null, null,
            if (location.hasAccuracy()) location.accuracy else null, null, null,
            if (location.hasSpeed()) Speed(location.speed.toDouble()) else null, null, null,
        )
        val event = TrackpointEvent(
            location.latitude, location.longitude, altitude, if (location.hasAccuracy()) location.accuracy else null, null,
            location.time, null, if (location.hasBearing()) location.bearing else null, bpm, null, null,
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
        heartRateJob = scope.launch { heartRate.collect {} }
        val manager = context.getSystemService(LocationManager::class.java)
        val settings = settings()
        val provider = when (settings.locationProviderFlow.value) {
            LocationSource.GpsLocation -> LocationProvider.GPS_LOCATION
            LocationSource.Fused -> LocationProvider.FUSED
        }.providerName
        val request = LocationRequestCompat.Builder(settings.locationIntervalFlow.value.inWholeMilliseconds)
            .setMinUpdateDistanceMeters(settings.locationMinDistanceFlow.value)
            .setQuality(
                when (settings.locationQualityFlow.value) {
                    LocationPriority.HighAccuracy -> LocationRequestCompat.QUALITY_HIGH_ACCURACY
                    LocationPriority.BalancedPowerAccuracy -> LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY
                    LocationPriority.LowPower -> LocationRequestCompat.QUALITY_LOW_POWER
                }
            )
            .build()
        try {
            LocationManagerCompat.requestLocationUpdates(manager, provider, request, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            Timber.w(e, "No location permission for the recording")
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "No $provider provider for the recording")
        }
    }

    private fun removeUpdates() {
        heartRateJob?.cancel()
        heartRateJob = null
        LocationManagerCompat.removeUpdates(context.getSystemService(LocationManager::class.java), listener)
    }

    private suspend fun deleteBackup(id: Long) {
        backupLock.withLock { withContext(Dispatchers.IO) { backups.getBackupFile(id).delete() } }
    }

    companion object {
        val SETTINGS = StatisticsSettings(Speed(0.3))
    }
}
