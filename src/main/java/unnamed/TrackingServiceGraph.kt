// Written from its callers, the tracking service's injector (TrackingServiceCallback, the service component that Hilt
// generates: TrackingService's fields) and the graph's track recorder (its ActivityListeners): the tracking service's
// collaborators, one set per app graph, as the service component would take them from the graph. The recorder's
// listeners are the service's backup handler, user-activity handler and live tracking.
// Assumed, as no file shows them: the graph's bindings for the service's collaborators (written here as plainly as
// their constructors allow): the live statistics, settings and notification pieces in TrackingServiceParts.kt,
// TrackingNotificationTypes.kt and ActivityTrackingTypes.kt; the stopped recording's step after its save (the user-activity
// handler's, for the setting's Always) queues the server elevation work, and its cleanup keeps the track backup; no stop callback (an empty Optional, as Dagger gives an unbound optional), the map
// state at scale 1 and the service's track images in the app's files folder.
package unnamed

import android.content.Context
import com.brinefen.shared.tracking.impl.trackingService.TrackingNotificationObserver
import com.brinefen.shared.tracking.impl.trackingService.TrackingService
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.util.Optional
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TrackingServiceGraph private constructor(private val graph: AppGraph) {
    private val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder)
    private val scope: CoroutineScope = graph.appScopeProvider.get() as AppScope
    private val factory = ServiceFactory(graph, 0)
    val recorder = graph.trackRecorderProvider.get() as LocationTrackRecorder
    private val trackStore = factory.trackStore()
    private val userSettings = graph.userSettingsRepositoryProvider.get() as UserSettingsRepository
    private val units = SettingsUnitFormatter(userSettings, scope)

    val settings: RecordingSettings = SensorSettings(
        SettingsStoreHolder(context), scope, LoggingMotionTrackingRepository(),
        TrackingFlows(MotionTrackingStateFlow(), MotionTrackingStateFlow()), TrackingConfig(), DeviceSensors(context),
    )

    val restorer = TrackBackupRestorer(recorder, trackStore, recorder)

    val backupHandler = LocationReporter(
        recorder,
        TimeSource(context, settings, Flag {
            context.getSystemService(android.os.PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName)
        }, trackStore),
        restorer,
        settings,
    )

    val activityHandler = ActivityTrackingObserver(
        TrackedActivityStore(graph.userActivityDao, signedInUserId(graph.authenticationRepository())),
        restorer,
        ActivityLabelFetcher(graph.activityApiProvider.get() as ActivityApi2),
        RecordedTrackProcessor(),
        TrackImageStore(context),
        TrackingActivitySettings(recorder, settings),
        ServerElevationScheduler(context),
        Optional.empty(),
        recorder,
        ActionHandler2 { recorder.state },
        userSettings,
        MapState(1f, 0),
        // The backup stays: it is the stored activity's track (the server elevation work, the cut, the restore and the
        // heatmap read it).
        ActivityCleanup { },
    )

    val liveStatistics = LiveStatistics(recorder)

    /** Live tracking: a paid user's recording uploads its new points while the setting is on. */
    val liveTracking = LiveTrackingScheduler(context, scope, recorder, settings, graph.billingDelegate().isPaid)

    fun listeners(): List<ActivityListener> = listOf(backupHandler, activityHandler, liveTracking)

    /**
     * The off-track alert: with the alert on, the recording's new fixes are checked against the followed tour's track
     * (PeriodicSyncController, started here as nothing runs the app's Initializable set).
     */
    val offTrackAlert = PeriodicSyncController(
        context, scope as AppScope, userSettings, RecorderLocationBatches(recorder),
        FollowedReferenceTrack(graph.tourRepositoryProvider.get() as RemoteTourRepository),
    ).also { it.initialize() }

    /** Sets the service's fields. */
    fun inject(service: TrackingService) {
        service.notificationPresenter = TrackingNotificationObserver(
            context, null, liveStatistics, recorder,
            UnitPreferences { units.formatter() }, DefaultLiveStatistics(), null, TrackingStatFormatter(context, units),
        )
        service.locationPermissionHelper = trackStore
        service.batteryLevelLogger = BatteryLogger(context)
        service.memoryUsageLogger = MemoryLogger()
        service.keepAliveAlarm = AlarmScheduler(context, recorder, trackStore, settings)
        service.wakeLockManager = WakeLockObserver(context)
        service.trackingStatusHandler = recorder
        service.locationTracker = recorder
        service.trackingRawTrackPointsDataSource = restorer
        service.trackingLiveDataDataSource = liveStatistics
        service.trackingBackupHandler = backupHandler
        service.trackingDebugPrintHandler = TrackingStatusLogger(recorder)
        service.trackingUserActivityHandler = activityHandler
    }

    companion object {
        private val graphs = WeakHashMap<AppGraph, TrackingServiceGraph>()

        @JvmStatic
        @Synchronized
        fun of(graph: AppGraph): TrackingServiceGraph = graphs.getOrPut(graph) { TrackingServiceGraph(graph) }
    }
}

/** The tracking service's component (Hilt's service component for it): it injects the service from the graph. */
class TrackingServiceComponent(private val graph: AppGraph) : TrackingServiceCallback {
    override fun onTrackingServiceBound(trackingService: TrackingService) {
        TrackingServiceGraph.of(graph).inject(trackingService)
    }
}

/**
 * Filters and smooths a recorded track's points and gives the track with its statistics; a recording with no point
 * can't be processed (a failure: the user-activity handler then saves no track, and the activity keeps its start).
 */
class RecordedTrackProcessor : TrackProcessor {
    override suspend fun process(
        points: List<TrackPoint>,
        sport: SportType,
        mode: TrackProcessingMode,
        startTimestamp: Long?,
        type: TrackType,
    ): Result<Track3> = runCatching {
        check(points.isNotEmpty()) { "No track points to process" }
        // Filtering keeps the fixes of known horizontal accuracy within 50 m (assumed: no file shows the rule).
        val kept = if (mode == TrackProcessingMode.FilterAndSmoothen) {
            points.filter { (it.horizontalAccuracy ?: 0f) <= 50f }
        } else {
            points
        }
        val altitudes = ElevationSmoother(23).smooth(kept.map { it.altitude })
        val smoothed = kept.mapIndexed { index, point -> point.copy(altitude = altitudes[index]) }
        TrackBuilder.build(smoothed, computeStatistics(smoothed, sport, LocationTrackRecorder.SETTINGS))
    }
}

/**
 * The recording's settings as its activity is saved with: the tab's sport, its activity type and the server elevation
 * setting of the tracking settings (RetentionPolicy2, the recording settings' useServerElevationFlow).
 */
class TrackingActivitySettings(
    private val recorder: LocationTrackRecorder,
    private val recordingSettings: RecordingSettings,
) : ActivityTrackingSettings {
    override fun processingSettings(): SportSource = SportSource { recorder.sport.value }

    override fun syncModeSetting(): StoredSetting<RetentionPolicy2> = StoredSetting(recordingSettings.useServerElevationFlow)

    // 14, the recording's activity type where no command names one (the tracking library's service, the backup's restore).
    override fun activityTypeSetting(): StoredSetting<Long?> = StoredSetting(MutableStateFlow(14L))

    override fun settingsChanges() = recorder.sport
}

/**
 * The track images of the tracking service (ImageStoreContract; the tree's ImageFileStore waits on its merged render
 * steps): each a PNG of the track's line, "<name>.png" in the app's files folder "track_images" (folder, size and
 * colours assumed).
 */
class TrackImageStore(private val context: Context) : ImageStoreContract {
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)

    override fun saveTrackImage(points: List<*>, id: Long): Job = saveRenderedTrack(id.toString(), points)

    override fun getFilePath(name: String): String =
        java.io.File(java.io.File(context.filesDir, "track_images").apply { mkdirs() }, "$name.png").absolutePath

    override fun saveRenderedTrack(name: String, points: List<*>): Job = scope.launch {
        val line = points.filterIsInstance<TrackPoint>()
        val size = 256
        val bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
        if (line.size > 1) {
            val minLat = line.minOf { it.latitude }
            val minLon = line.minOf { it.longitude }
            val span = maxOf(line.maxOf { it.latitude } - minLat, line.maxOf { it.longitude } - minLon).takeIf { it > 0 } ?: 1.0
            val path = android.graphics.Path()
            line.forEachIndexed { index, point ->
                val x = ((point.longitude - minLon) / span * (size - 16) + 8).toFloat()
                val y = (size - 8 - (point.latitude - minLat) / span * (size - 16)).toFloat()
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                style = android.graphics.Paint.Style.STROKE
                strokeWidth = 4f
                color = android.graphics.Color.RED
            }
            android.graphics.Canvas(bitmap).drawPath(path, paint)
        }
        java.io.FileOutputStream(getFilePath(name)).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
