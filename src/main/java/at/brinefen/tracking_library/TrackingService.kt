/*
 * Runs location tracking as a foreground service that takes commands both from start intents and
 * from local broadcasts. onStartCommand and commandReceiver both pass the command to
 * executeCommand, which launches the matching suspend operation in lifecycleScope; a start intent
 * with no command becomes RECOVER. onCreate arms a self-renewing alarm, takes a partial wake lock,
 * registers the command and battery receivers and starts the notification and live-tracking
 * helpers. onDestroy unregisters those receivers, releases the lock, cancels the notification and
 * stops location updates. Received locations become track points that go to TrackingFlowManager
 * together with the current sport, and TrackingUtils holds static helpers for sending commands and
 * checking device state.
 */
package at.brinefen.tracking_library

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.PowerManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import at.brinefen.tracking_library.worker.LiveTrackingUploadWorker
import base.BaseTrackingService
import com.brinefen.tour.screen.main.MainActivity
import at.brinefen.tracking_library.LiveTrackingJob
import at.brinefen.tracking_library.NotificationActionHandler
import components.NotificationPresenter
import database.TrackingDatabase
import entity.MemoryEvent
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationProvider
import mapping.toTrackPoint
import model.Sport
import preferences.TrackingSettings
import state.TrackingState
import timber.log.Timber

/**
 * Injected fields are lateinit, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
internal class TrackingService : BaseTrackingService(), LocationProvider.Listener {

    // region Properties

    @Inject
    lateinit var trackingStatusManager: TrackingFlowManager.StatusManager

    @Inject
    lateinit var trackingFlowManager: TrackingFlowManager

    @Inject
    lateinit var settings: TrackingSettings

    /**
     * Used by activeLocationProvider whenever settings.locationProvider is not FUSED.
     */
    @Inject
    lateinit var gpsLocationProvider: vi.a_2<LocationProvider>

    @Inject
    lateinit var fusedLocationProvider: vi.a_2<LocationProvider>

    @Inject
    lateinit var notificationPresenter: NotificationPresenter

    /**
     * Set by addWakeLock in onCreate and cleared by removeWakeLock in onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    var trackingState: TrackingState? = null

    /**
     * Replaced on each onStartCommand that carries a Sport in KEY_SPORT, and sent with every batch
     * of track points.
     */
    var sport: Sport = Sport.HIKING

    /**
     * Starts at 14. A CHANGE_TOUR_TYPE broadcast replaces it only with a value above 0, while
     * onStartCommand takes any value present in the KEY_ACTIVITY_TYPE extra.
     */
    var activityType: Long = 14L

    // endregion

    // region Helper

    private val activeLocationProvider: LocationProvider
        get() = if (settings.locationProvider == LocationProviderConfig.LocationProviderType.FUSED) {
            // Settings are read again on each access, so a change to settings.locationProvider
            // alters which provider the next caller gets.
            fusedLocationProvider.get()
        } else {
            gpsLocationProvider.get()
        }

    /**
     * Runs on each alarm broadcast. The alarm is one-shot, so besides starting AlarmSyncCoroutine
     * it must be armed again here.
     */
    private val alarmReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lifecycleScope.launch {
                AlarmSyncCoroutine(this@TrackingService, context)
            }
            // Rescheduling without waiting for the coroutine measures the next interval from the
            // arrival of this alarm.
            scheduleAlarm()
        }
    }

    private fun scheduleAlarm() {
        // For example, an interval of 5 minutes puts the alarm 300000 ms after the current
        // wall-clock time.
        val millis = settings.interval.inWholeMilliseconds

        val alarmManager = getSystemService(AlarmManager::class.java)

        // From Android 12, exact alarms need permission. Without it, the inexact set is used,
        // which the system may defer, instead of setExactAndAllowWhileIdle, which also fires in
        // Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + millis,
                createAlarmPendingIntent(),
            )
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + millis,
                createAlarmPendingIntent(),
            )
        }
    }

    private fun createAlarmPendingIntent(): PendingIntent {
        // The action is prefixed with the package name and the intent is limited to this package,
        // matching the filter registered in onCreate.
        val alarmIntent = Intent("${packageName}.ACTION_ALARM").setPackage(packageName)
        // The fixed request code 0 and FLAG_UPDATE_CURRENT make each call yield an equal
        // PendingIntent, so a new alarm replaces a pending one instead of adding a second.
        return PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun removeIntentListener() {
        Timber.d("removeIntentListener")
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.commandReceiver)
    }

    /**
     * Takes commands sent through LocalBroadcastManager, for example by TrackingUtils.sendCommand.
     * Intents with another action, or without a TrackingCommand extra, are dropped.
     */
    private val commandReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.i("onReceive command")
            if (intent.action != TrackingCommand.DATA) return
            val command = intent.getSerializableExtra(TrackingCommand.KEY_COMMAND) as? TrackingCommand ?: run {
                Timber.w("Failed to parse tracking command")
                return
            }

            if (command == TrackingCommand.CHANGE_TOUR_TYPE) {
                // A missing extra gives -1, so only a positive id replaces the field; the command
                // is executed either way.
                val activityType: Long = intent.getLongExtra(TrackingCommand.KEY_ACTIVITY_TYPE, -1)
                if (activityType > 0) {
                    Timber.d("Change tour type from ${this@TrackingService.activityType} to $activityType")
                    this@TrackingService.activityType = activityType
                } else {
                    Timber.e("Failed to get update tour type")
                }
            }

            executeCommand(command)
        }
    }

    /**
     * Each command launches its own coroutine and returns at once, so nothing here orders two
     * commands received close together. The coroutines are cancelled when the service lifecycle is
     * destroyed.
     */
    private fun executeCommand(command: TrackingCommand) {
        Timber.i("executeCommand")
        when (command) {
            TrackingCommand.START -> lifecycleScope.launch { startTracking() }
            TrackingCommand.STOP -> lifecycleScope.launch { stopTracking(saveTrack = true) }
            TrackingCommand.STOP_AND_DELETE -> lifecycleScope.launch { stopAndDeleteTracking() }
            TrackingCommand.PAUSE -> lifecycleScope.launch { pauseTracking() }
            TrackingCommand.CONTINUE -> lifecycleScope.launch { continueTracking() }
            TrackingCommand.RECOVER -> lifecycleScope.launch { recoverTracking() }
            TrackingCommand.CHANGE_TOUR_TYPE -> lifecycleScope.launch { changeTourType() }
        }
    }

    /**
     * Keeps the CPU running while tracking
     */
    private fun addWakeLock() {
        Timber.d("Start add WakeLock")
        // A partial wake lock keeps the CPU running with the screen off, and the tag names it in
        // system diagnostics.
        wakeLock = (getSystemService(POWER_SERVICE) as PowerManager).run remPwr@{
            this.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "brinefen:TrackingService").also {

                it?.run {
                    if (!isHeld) {
                        Timber.d("Add wakelock")
                        // Stays held until removeWakeLock releases it, because no timeout is
                        // passed.
                        acquire()
                    } else
                        Timber.d("Wakelock already held")
                }

                // No timeout
            }
        }
    }

    /**
     * Releases the wake lock
     */
    private fun removeWakeLock() {
        Timber.d("Start remove WakeLock")
        wakeLock?.run {
            Timber.d("release wakelock")
            release()
        }
        // Clearing the field stops a second call from releasing again.
        wakeLock = null
    }

    private fun createSnapshot(): LocationProvider.Snapshot {
        // Sports with usesDuration get half the configured duration, for example 10 becomes 5,
        // while other sports keep 10.
        val duration = if (sport.usesDuration) settings.duration / 2 else settings.duration
        return LocationProvider.Snapshot(duration, settings.accuracy, settings.priority.priority)
    }

    // endregion

    // region - LocationProvider.Listener

    override fun onLocationsReceived(locationResults: List<Location>) {
        // A location that toTrackPoint rejects is logged and left out, so one bad fix does not
        // drop the whole batch.
        val locationResults = locationResults.mapNotNull { loc ->
            try {
                loc.toTrackPoint()
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse location to trackpoint")
                null
            }
        }

        lifecycleScope.launch {
            // A failure from addTrackPoints is logged as a warning and that batch is not retried.
            runCatching {
                val flowManager = trackingFlowManager
                // Fields are copied before the switch to Dispatchers.Default, so the batch is
                // stored with the sport that was current when it arrived.
                val currentSport = sport
                withContext(Dispatchers.Default) {
                    flowManager.addTrackPoints(locationResults, currentSport)
                }
            }.onFailure {
                Timber.w(it, "Unable to receive new locations")
            }
        }
    }

    // endregion

    // region - Service Callbacks

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged: newConfig=%s", newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        // From Android 13, RECEIVER_NOT_EXPORTED keeps other apps from delivering this action;
        // older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(alarmReceiver, IntentFilter("${packageName}.ACTION_ALARM"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(alarmReceiver, IntentFilter("${packageName}.ACTION_ALARM"))
        }
        // Arms the first alarm; alarmReceiver arms every later one.
        scheduleAlarm()

        addWakeLock()

        // Add callback intent listener
        Timber.d("addIntentListener")

        // TrackingUtils.sendCommand broadcasts reach the service only while this registration
        // lasts; local broadcasts sent while the service is not running are not queued.
        LocalBroadcastManager.getInstance(this).registerReceiver(commandReceiver, IntentFilter(TrackingCommand.DATA))

        // ACTION_BATTERY_CHANGED is sticky, so the current level arrives right after registration.
        registerReceiver(
            batteryReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
                addAction(Intent.ACTION_BATTERY_CHANGED)
            },
        )

        // Any value the handler passes to this lambda goes on to notificationPresenter.update.
        NotificationActionHandler(this, trackingStatusManager, trackingFlowManager) {
            notificationPresenter.update(it)
        }

        // The callback captures this value and keeps it across Started events, so each upload
        // worker begins from the timestamp the last successful one reported; it is null before the
        // first success.
        var lastSyncTimestamp: Double? = null
        LiveTrackingJob(this, trackingStatusManager, trackingFlowManager, settings) { event ->
            when (event) {
                is LiveTrackingJob.Event.Started -> {
                    val lastSync = lastSyncTimestamp
                    // Each Started event builds a new upload request that waits for a connected
                    // network and carries the backup id and the last sync timestamp.
                    val request = OneTimeWorkRequest.Builder(LiveTrackingUploadWorker::class.java)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build(),
                        )
                        .setInputData(
                            workDataOf(
                                "TRACK_BACKUP_ID" to event.trackBackupId,
                                "LAST_SYNC_TIMESTAMP" to lastSync,
                            ),
                        )
                        .build()
                    // With KEEP, if a job under this unique name is still queued or running, the
                    // new request is discarded and the old job continues.
                    WorkManager.getInstance(this@TrackingService)
                        .enqueueUniqueWork("LiveTrackingUploadWorker", ExistingWorkPolicy.KEEP, request)
                    // Observes this request with the service as lifecycle owner. A request
                    // discarded by KEEP never reports SUCCEEDED, so the timestamp is left
                    // unchanged.
                    WorkManager.getInstance(this@TrackingService)
                        .getWorkInfoByIdLiveData(request.id)
                        .observe(this@TrackingService) { workInfo ->
                            if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                                // If the worker output lacks the key, 0.0 is stored.
                                lastSyncTimestamp = workInfo.outputData.getDouble("LAST_SYNC_TIMESTAMP", 0.0)
                            }
                        }
                }

                LiveTrackingJob.Event.Stopped -> {
                    // Cancels whichever job holds the unique name, whether queued or running.
                    WorkManager.getInstance(this@TrackingService).cancelUniqueWork("LiveTrackingUploadWorker")
                }
            }
        }
    }

    /**
     * Logs low and okay transitions and saves the battery percentage only when its rounded value
     * changes.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        private var lastBatteryLevel: Int? = null

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_LOW -> {
                    Timber.d("Battery went from 'Okay' to 'Low'")
                }

                Intent.ACTION_BATTERY_OKAY -> {
                    Timber.d("Battery went from 'Low' to 'Okay'")
                }

                Intent.ACTION_BATTERY_CHANGED -> {
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // Multiplying by 100 before the float division keeps the fraction; for
                    // example, level 37 on scale 50 gives 74.0, which is saved as 74.
                    val batteryPct = 100 * level / scale.toFloat()
                    val batteryPercentage = batteryPct.roundToInt()
                    // ACTION_BATTERY_CHANGED also fires for changes such as temperature or
                    // voltage, and this comparison skips those repeats.
                    if (lastBatteryLevel != batteryPercentage) {
                        lastBatteryLevel = batteryPercentage
                        lifecycleScope.launch {
                            this@TrackingService.saveBatteryLevel(batteryPercentage)
                        }
                        Timber.d("Battery level: %s%%", batteryPercentage)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        notificationPresenter.cancel()

        activeLocationProvider.stopLocationUpdates(this)

        removeIntentListener()

        removeWakeLock()

        // Both receivers come from onCreate, and unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(alarmReceiver)
        unregisterReceiver(batteryReceiver)

        Timber.i("onDestroy service")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.d("onLowMemory")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("onStartCommand: intent=%s", intent)

        // Runs on every start command, before the command is handled, so the service is in the
        // foreground with notification id 42.
        startForeground(42, notificationPresenter.createNotification())

        // A missing or non-Sport extra keeps the current sport.
        sport = intent?.getSerializableExtra("KEY_SPORT") as? Sport ?: sport

        // A null intent or an intent without the extra keeps the previous value.
        activityType = intent?.getLongExtra(TrackingCommand.KEY_ACTIVITY_TYPE, activityType) ?: activityType

        // The system passes a null intent when it recreates this sticky service. That case, and an
        // intent with no command, both lead to RECOVER.
        val command =
            intent?.getSerializableExtra(TrackingCommand.KEY_COMMAND) as? TrackingCommand
                ?: run {
                    Timber.d("Unable to read command, possibly killed service\u2026 recovering")
                    TrackingCommand.RECOVER
                }

        executeCommand(command)

        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // this method again with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Timber.d("onTaskRemoved: rootIntent=%s", rootIntent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        Timber.d("onTrimMemory: level=%s", level)

        lifecycleScope.launch {
            // Memory pressure is recorded only while a track is active, into that track's own
            // database.
            val state = trackingStatusManager.currentStatus() as? TrackingFlowManager.StatusResult.Active ?: return@launch
            // Seconds since the epoch as a Double; for example, 1500 ms gives 1.5.
            val timestamp = System.currentTimeMillis() / 1000.0

            val trackingDatabase = TrackingDatabase.open(this@TrackingService, state.trackId)

            trackingDatabase.addMemoryEvent(
                MemoryEvent(
                    level = when (level) {
                        TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
                        TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
                        TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
                        TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
                        TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
                        TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
                        TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
                        else -> "UNKNOWN ($level)"
                    },
                    usedMemory = androidx.activity.v_2.n(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()),
                    usedHeap = androidx.activity.v_2.n(Debug.getNativeHeapSize() - Debug.getNativeHeapFreeSize()),
                    timestamp = timestamp,
                ),
            )
        }
    }

    // endregion

    // region - TrackingCommand

    internal enum class TrackingCommand(val commandName: String) {
        START("start"),
        STOP("stop"),
        STOP_AND_DELETE("stop-and-delete"),
        PAUSE("pause"),
        CONTINUE("continue"),
        RECOVER("recover"),
        CHANGE_TOUR_TYPE("change-tour-type"),
        ;

        companion object {
            /**
             * Action of the local command broadcast; KEY_COMMAND carries the enum value itself as
             * a Serializable extra.
             */
            const val DATA = "TrackingCommand"

            const val KEY_COMMAND = "KEY_COMMAND"
            /**
             * Read by commandReceiver for CHANGE_TOUR_TYPE and by onStartCommand for every start
             * intent.
             */
            const val KEY_ACTIVITY_TYPE = "KEY_ACTIVITY_TYPE"
        }
    }

    // endregion

    // region - TrackingUtils

    object TrackingUtils {

        /**
         * The extras lambda can add values such as KEY_ACTIVITY_TYPE for CHANGE_TOUR_TYPE. The
         * broadcast does not start the service and reaches it only while commandReceiver is
         * registered.
         */
        fun sendCommand(activity: MainActivity, command: TrackingCommand, extras: (Intent.() -> Unit)? = null) {
            Timber.i("Send ${command.commandName} command")
            val intent = Intent(TrackingCommand.DATA).apply {
                putExtra(TrackingCommand.KEY_COMMAND, command)
                extras?.invoke(this)
            }

            LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(intent)
        }

        fun isIgnoringBatteryOptimizations(context: Context): Boolean {
            return context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName)
        }

        /**
         * Returns null before Android 9, where the API does not exist, so callers can tell unknown
         * apart from false.
         */
        fun isBackgroundRestricted(context: Context): Boolean? {
            val activityManager = context.getSystemService(ActivityManager::class.java)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activityManager.isBackgroundRestricted
            } else {
                null
            }
        }

        fun isPowerSaveActive(context: Context): Boolean {
            val powerManager = context.getSystemService(PowerManager::class.java)

            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                powerManager.isPowerSaveMode
            } else {
                // From Android 9, power save counts only when its location mode goes beyond
                // foreground-only or no change, for example by throttling or disabling location
                // while the screen is off.
                powerManager.isPowerSaveMode &&
                    powerManager.locationPowerSaveMode != PowerManager.LOCATION_MODE_FOREGROUND_ONLY &&
                    powerManager.locationPowerSaveMode != PowerManager.LOCATION_MODE_NO_CHANGE
            }
        }

        fun isServiceRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // From Android 8, getRunningServices returns only the caller's own services, which is
            // enough to find this one.
            @Suppress("DEPRECATION")
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (TrackingService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        fun isGpsEnabled(context: Context): Boolean {
            return context.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        fun createServicePendingIntent(context: Context, command: TrackingCommand): PendingIntent {
            // FLAG_IMMUTABLE is added only from Android 12, and FLAG_UPDATE_CURRENT refreshes the
            // extras of an existing intent.
            val flag = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

            val i = Intent(context, TrackingService::class.java)
                .putExtra(TrackingCommand.KEY_COMMAND, command)

            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The ordinal is the request code, so each command gets its own PendingIntent; for
                // example, STOP uses 1. getForegroundService lets it start the service from the
                // background, and onStartCommand then calls startForeground.
                PendingIntent.getForegroundService(context, command.ordinal, i, flag)
            } else {
                PendingIntent.getService(context, command.ordinal, i, flag)
            }
        }
    }

    // endregion
}
