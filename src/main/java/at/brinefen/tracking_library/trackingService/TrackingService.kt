/*
 * Runs tracking as a foreground service that is driven by Parcelable Command objects carried in
 * the "KEY_COMMAND" intent extra. ServiceHelper builds those intents and pending intents.
 * onStartCommand first promotes the service to the foreground, then reads the command, using
 * Recover when none can be read, and launches the matching handler in the lifecycle coroutine
 * scope. Observers attached in onCreate follow the service lifecycle. The lateinit collaborators
 * are assigned outside this class, and onStartCommand, onDestroy and onTrimMemory depend on them
 * being set first.
 */
package at.brinefen.tracking_library.trackingService

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Debug
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import hj.AppContext
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import na.TrackingFlowManager
import qa.AppStateObserver
import qa.BaseTrackingService
import qa.BatteryObserverImpl
import qa.CommandObserverImpl
import qa.ConfigObserverImpl
import qa.MemoryObserver
import qa.ServiceObserver
import qa.handleChangeTourType
import qa.handleContinue
import qa.handlePause
import qa.handleRecover
import qa.handleStart
import qa.handleStop
import qa.handleStopAndDelete
import ra.MemoryUtils
import ra.NotificationPresenter
import timber.log.Timber
import us.RemoteConfigRepository
import us.TrackingRepository
import ts.EventBus
import ts.Timer
import ts.TrackingScope
import fp.LocationProvider
import es.TourStore
import qh.TrimMemoryReport
import xs.MemoryReader

class TrackingService : BaseTrackingService() {

    /**
     * None of these lateinit fields is assigned in this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingFlowManager: TrackingFlowManager

    lateinit var locationProvider: LocationProvider

    lateinit var trackingRepository: TrackingRepository

    lateinit var notificationPresenter: NotificationPresenter

    lateinit var trackingStatusManager: TrackingFlowManager.TrackingStatusManager

    lateinit var pauseTimer: Timer

    lateinit var stopTimer: Timer

    lateinit var tourStore: TourStore

    lateinit var eventBus: EventBus

    lateinit var notificationChannel: RemoteConfigRepository

    lateinit var trackingScope: TrackingScope

    /**
     * Five observers are created lazily, on first access in onCreate, while serviceObserver is
     * built as soon as the service object is constructed; each receives this service.
     */
    private val appStateObserver = lazy { AppStateObserver(this) }
    private val configObserver = lazy { ConfigObserverImpl(this) }
    private val memoryObserver = lazy { MemoryObserver(this) }
    private val batteryObserver = lazy { BatteryObserverImpl(this) }
    private val serviceObserver = ServiceObserver(this)
    private val commandObserver = lazy { CommandObserverImpl(this) }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.b("onConfigurationChanged: newConfig=%s", newConfig)
    }

    @SuppressLint("WrongConstant")
    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate, so all six observers are attached once per service instance
        // and then follow its lifecycle.
        lifecycle.run {
            addObserver(memoryObserver.value)
            addObserver(configObserver.value)
            addObserver(batteryObserver.value)
            addObserver(serviceObserver)
            addObserver(appStateObserver.value)
            addObserver(commandObserver.value)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls cancel on the presenter after the superclass teardown, which requires
        // notificationPresenter to have been assigned.
        notificationPresenter.cancel()
        Timber.h("onDestroy service")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.b("onLowMemory")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.b("onStartCommand: intent=%s", intent)
        // On API 29+ foregroundServiceType is non-zero once the service is already in the
        // foreground, so a repeated start command skips startForeground; below API 29 the value is
        // null, which is not true, so startForeground is always called.
        val hasForegroundServiceType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) foregroundServiceType != 0 else null
        if (hasForegroundServiceType != true) {
            try {
                val notification = notificationPresenter.buildNotification()
                // The API 34 and API 29 branches make the same call; the three-argument overload
                // that carries the location type does not exist below API 29, so the type is
                // omitted there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(42, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(42, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                } else {
                    startForeground(42, notification)
                }
            } catch (e: SecurityException) {
                // the foreground service location permission has not been granted
                Timber.o("Unable to start foreground service", e)
                notificationPresenter.showError(NotificationPresenter.Error.FGS_NOT_GRANTED)
                // Return early: no command is read or launched after stopSelf().
                stopSelf()
                // START_NOT_STICKY keeps the system from recreating a service that could not enter
                // the foreground.
                return START_NOT_STICKY
            }
        }

        // A null intent, a missing extra or an extra of another type all yield Recover; a null
        // intent is what the system delivers when it recreates the service under the START_STICKY
        // result returned below.
        val command = intent
            ?.run {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33+ uses the type-checked overload; older releases use the deprecated
                    // generic getter plus a safe cast, which gives null on a type mismatch.
                    getParcelableExtra("KEY_COMMAND", Command::class.java)
                } else {
                    getParcelableExtra<Parcelable>("KEY_COMMAND") as? Command
                })
            }
            ?: run {
                Timber.b("Unable to read command, possibly killed service… recovering")
                Command.Recover
            }

        Timber.h("executeCommand")

        // Each handler runs in its own coroutine, so onStartCommand returns at once and the work
        // is cancelled when the lifecycle is destroyed; commands sent close together can
        // interleave at suspension points. The when is over a sealed type, so a new Command
        // subclass needs a branch here.
        lifecycleScope.run {
            when (command) {
                is Command.Start -> launch { handleStart() }
                is Command.Stop -> launch { handleStop() }
                is Command.StopAndDelete -> launch { handleStopAndDelete() }
                is Command.Pause -> launch { handlePause() }
                is Command.Continue -> launch { handleContinue() }
                is Command.Recover -> launch { handleRecover() }
                is Command.ChangeTourType -> launch { handleChangeTourType(command.type) }
            }
        }

        // After the process is killed, START_STICKY lets the system recreate the service with a
        // null intent, which is read above as Recover.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Timber.b("onTaskRemoved: rootIntent=%s", rootIntent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Timber.b("onTrimMemory: level=%s", level)
        lifecycleScope.launch {
            // A report is only recorded while the status is TrackingState.Active; any other status
            // ends the coroutine without one.
            val status = trackingStatusManager.status.value as? TrackingFlowManager.TrackingState.Active ?: return@launch

            // Seconds with a fractional part, e.g. 1500 ms gives 1.5.
            val currentTime = System.currentTimeMillis() / 1000.0
            // The report is filed under the active tourId. Java heap use is totalMemory minus
            // freeMemory, e.g. 64 MB allocated with 16 MB free gives 48 MB, and native use is
            // native heap size minus free native heap; both are passed through
            // MemoryUtils.formatBytes.
            MemoryReader.read(this@TrackingService, status.tourId).record(
                TrimMemoryReport(
                    trimMemoryLevel =
                        when (level) {
                            // Known levels map to their constant names; any other value, e.g. 7,
                            // becomes "UNKNOWN (7)".
                            TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
                            TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
                            TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
                            TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
                            TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
                            TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
                            TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
                            else -> "UNKNOWN ($level)"
                        },
                    javaHeapMemoryUsage =
                        MemoryUtils.formatBytes(
                            bytes =
                                Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() },
                        ),
                    nativeHeapUsage =
                        MemoryUtils.formatBytes(
                            bytes = Debug.getNativeHeapSize() - Debug.getNativeHeapFreeSize(),
                        ),
                    deviceTime = currentTime,
                ),
            )
        }
    }

    @Keep
    sealed class Command : Parcelable {
        @Parcelize
        data object Start : Command()

        @Parcelize
        data object Stop : Command()

        @Parcelize
        data object StopAndDelete : Command()

        @Parcelize
        data object Pause : Command()

        @Parcelize
        data object Continue : Command()

        @Parcelize
        data object Recover : Command()

        /**
         * Its hashCode depends on type, and that hash becomes the PendingIntent request code, so
         * each type value gets its own pending intent; commands whose hash codes are equal resolve
         * to the same one.
         */
        @Parcelize
        data class ChangeTourType(val type: Long) : Command()
    }

    /**
     * Builds the intents that deliver a Command to onStartCommand; the "KEY_COMMAND" key here must
     * match the one read there.
     */
    object ServiceHelper {
        fun createIntent(
            context: Context,
            command: Command,
        ): Intent =
            Intent(
                context,
                TrackingService::class.java,
            ).putExtra("KEY_COMMAND", command)

        fun createPendingIntent(
            context: AppContext,
            command: Command,
        ): PendingIntent {
            // From API 31 a mutability flag must be given; FLAG_UPDATE_CURRENT replaces the extra
            // of an existing matching PendingIntent.
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

            val intent = createIntent(context, command)

            // The request code is taken from the command, since intents differing only in extras
            // count as equal. So each command gets its own PendingIntent, and FLAG_UPDATE_CURRENT
            // refreshes that command's extra.
            val requestCode = command.hashCode()
            // From API 26 the pending intent starts the service as a foreground service, which
            // obliges it to call startForeground soon after; onStartCommand does that before it
            // reads the command.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(context, requestCode, intent, flags)
            } else {
                PendingIntent.getService(context, requestCode, intent, flags)
            }
        }

        /**
         * getRunningServices is deprecated and from API 26 returns only the caller's own services,
         * which still covers this class-name match; Integer.MAX_VALUE removes the result limit.
         */
        fun isServiceRunning(context: Context): Boolean {
            @Suppress("DEPRECATION")
            return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getRunningServices(Integer.MAX_VALUE)
                .any { service -> service.service.className == TrackingService::class.java.name }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
