/*
 * Runs location tracking as a service that promotes itself to a foreground location service and
 * passes parcelled commands to the tracking status handler. onCreate hooks a process lifecycle
 * observer and attaches the injected helpers to the service's own lifecycle. Each onStartCommand
 * checks location permission first, which stops the service when it is missing, then tries
 * elevateToForeground, then reads an optional Command extra and runs it in lifecycleScope.
 * onTrimMemory logs heap samples through the memory logger.
 */
package com.brinefen.shared.tracking.impl.trackingService

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brinefen.shared.tracking.impl.R
import java.time.Instant
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityTrackingObserver
import unnamed.AlarmScheduler
import unnamed.BaseService
import unnamed.BatteryLevelLogger
import unnamed.LocationReporter
import unnamed.MemoryReport
import unnamed.MemoryUsageLogger
import unnamed.StatusProvider
import unnamed.TrackBackupRestorer
import unnamed.TrackStore
import unnamed.TrackingDebugPrintHandler
import unnamed.TrackingLifecycleObserver
import unnamed.TrackingLiveDataDataSource
import unnamed.TrackingStatusHandler
import unnamed.WakeLockObserver

class TrackingService : BaseService() {
    companion object {
        /**
         * Notification id passed to every startForeground call, so repeated elevation reuses one
         * notification.
         */
        private const val stable = 42
    }

    /**
     * Parcelable so that a command can travel as the KEY_COMMAND intent extra that onStartCommand
     * reads.
     */
    sealed class Command : Parcelable

    /**
     * Removed again in onDestroy, so the process-wide lifecycle does not keep holding this service
     * after it is destroyed.
     */
    private val lifecycleObserver = TrackingLifecycleObserver(this, 1.toByte())

    /**
     * Set only once startForeground is confirmed to have taken effect, and kept per service
     * instance.
     */
    private var elevated: Boolean = false
    fun elevateToForeground() {
        if (elevated) {
            Timber.d("Already elevated in this process, no need to elevate")
            return
        }

        if (!hasLocationPermission()) {
            Timber.d("Skipping startForeground() - missing location permission")
            return
        }

        // Read before the try block so that the catch branch can choose between a plain log and
        // the error notification.
        val isAppInBackground =
            !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        try {
            val notification = notificationPresenter.buildNotification()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    startForeground(
                        stable,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
                    )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    startForeground(
                        stable,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
                    )
                }

                else -> startForeground(stable, notification)
            }

            // From Q on, getForegroundServiceType returns 0 when the service is not in the
            // foreground, which shows that startForeground had no effect; before Q the location
            // type is assumed, so the check below passes.
            val savedTypes =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getForegroundServiceType()
                } else {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && savedTypes == 0) {
                Timber.d("startForeground() was silently ignored")
            } else {
                elevated = true
                Timber.d("Elevated to foreground service (app in background: %s)", isAppInBackground)
            }
        } catch (e: Exception) {
            // A background failure only logs and leaves elevated false, so a later
            // elevateToForeground call can try again.
            if (isAppInBackground) {
                Timber.e(
                    e,
                    "startForeground() failed while app in background, will retry on next app foreground",
                )
            } else {
                Timber.wtf(e, "startForeground() failed while app in foreground")
                // A foreground failure posts a separate, auto-cancelling error notification under
                // id 43, whose tap runs the presenter's launch intent, and then stops the service.
                val context = notificationPresenter.context
                notificationPresenter.ensureChannel(NotificationManagerCompat.from(context))
                val errorNotification = NotificationCompat.Builder(context, "tracking")
                    .setVisibility(1)
                    .setContentTitle(context.getString(2132020066))
                    .setContentText(context.getString(2132020061, context.getString(R.string.app_name)))
                    .setPriority(2)
                    .setContentIntent(notificationPresenter.buildLaunchIntent(null))
                    .setSmallIcon(2131231468)
                    .setAutoCancel(true)
                    .build()
                // Catching SecurityException from notify lets stopSelf still run.
                try {
                    NotificationManagerCompat.from(context).notify(43, errorNotification)
                } catch (securityException: SecurityException) {
                    Timber.wtf(securityException, "Unable to create notification")
                }
                stopSelf()
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Permission counts as granted if either fine or coarse location is held.
        // checkSelfPermission returns 0 when granted, so with fine denied and coarse granted the
        // inner && is false and hasPermission is true.
        val hasPermission = !(ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != 0 && (ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != 0))
        // Missing permission also stops tracking and the service asynchronously, so both callers
        // return at once on false.
        if (!hasPermission) {
            lifecycleScope.launch {
                trackingStatusHandler.stop()
                stopSelf()
            }
        }
        return hasPermission
    }

    /**
     * These lateinit fields must be assigned before onCreate reads them; an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationPresenter: TrackingNotificationObserver

    lateinit var locationPermissionHelper: TrackStore

    lateinit var batteryLevelLogger: BatteryLevelLogger

    lateinit var memoryUsageLogger: MemoryUsageLogger

    lateinit var keepAliveAlarm: AlarmScheduler

    lateinit var wakeLockManager: WakeLockObserver

    lateinit var trackingStatusHandler: TrackingStatusHandler

    lateinit var locationTracker: StatusProvider

    lateinit var trackingRawTrackPointsDataSource:
        TrackBackupRestorer

    lateinit var trackingLiveDataDataSource: TrackingLiveDataDataSource

    lateinit var trackingBackupHandler: LocationReporter

    lateinit var trackingDebugPrintHandler: TrackingDebugPrintHandler

    lateinit var trackingUserActivityHandler: ActivityTrackingObserver

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        lifecycle.apply {
            // add observers
            addObserver(keepAliveAlarm)
            addObserver(batteryLevelLogger)
            addObserver(memoryUsageLogger)
            addObserver(wakeLockManager)
            addObserver(notificationPresenter)
            addObserver(trackingRawTrackPointsDataSource)
            addObserver(trackingLiveDataDataSource)
            addObserver(trackingBackupHandler)
            addObserver(trackingDebugPrintHandler)
            addObserver(trackingUserActivityHandler)
        }
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand: intent=%s", intent)
        super.onStartCommand(intent, flags, startId)

        if (!hasLocationPermission()) {
            // NOT_STICKY keeps the system from recreating a service that has just stopped itself
            // for lack of permission.
            return START_NOT_STICKY
        }

        elevateToForeground()

        // A null intent, as the system delivers when it restarts a sticky service, means no
        // command.
        val command = if (intent != null) {
            val parcelable: Parcelable? = try {
                // API 34 and up use the typed lookup. Older versions read an untyped Parcelable
                // and safe-cast it, so anything that is not a Command becomes null. A failed read
                // is logged and treated as no command.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra("KEY_COMMAND", Command::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("KEY_COMMAND") as? Command
                }
            } catch (e: Exception) {
                Timber.wtf(e, "Failed to read parcelable extra '%s'", "KEY_COMMAND")
                null
            }
            parcelable as Command?
        } else {
            null
        }
        if (command != null) {
            Timber.d("executeCommand: $command")
            // launch returns at once, so the handler calls finish after onStartCommand returns,
            // and they are cancelled if lifecycleScope ends first.
            lifecycleScope.launch {
                when (command) {
                    StartCommand -> {
                        trackingStatusHandler.start()
                    }

                    PauseCommand -> {
                        trackingStatusHandler.pause()
                    }

                    // Stop and discard end the service only after the handler call completes;
                    // start and pause leave it running.
                    StopCommand -> {
                        trackingStatusHandler.stop()
                        stopSelf()
                    }

                    DiscardCommand -> {
                        trackingStatusHandler.discard()
                        stopSelf()
                    }
                }
            }
        }

        return START_STICKY
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        Timber.d("onTrimMemory: level=%s", level)
        // availableMemory is the free space within the heap already allocated, and allocatedMemory
        // is the current heap size, both taken from the JVM Runtime.
        lifecycleScope.launch {
            MemoryReport(
                date = Instant.now(),
                level = level,
                availableMemory = Runtime.getRuntime().freeMemory(),
                allocatedMemory = Runtime.getRuntime().totalMemory(),
            ).let {
                memoryUsageLogger.saveMemorySample(it)
            }
        }
    }
}
