/*
 * Implements activity callbacks by sending timestamped records for a track id through the
 * TimeSource's update. A pause sends a full ReporterState built from current connection settings,
 * package info and the device, then a SettingSnapshot of the live-tracking flag. Stop, note and
 * feeling callbacks each send one record carrying only the time. On lifecycle creation it starts
 * collecting the restored-tracks and live-tracking flows in the owner's scope.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityListener
import unnamed.Stop
import unnamed.StatusProvider
import unnamed.TimeSource
import unnamed.TrackBackupRestorer

class LocationReporter(
    private val config: StatusProvider,
    private val dispatcher: TimeSource,
    private val stateSource: TrackBackupRestorer,
    private val positionSource: RecordingSettings,
) : DefaultLifecycleObserver, ActivityListener {

    /**
     * Timestamps are Unix seconds with a fraction, for example 1500 ms becomes 1.5.
     */
    override suspend fun onActivityPaused(id: Long) {
        val context = dispatcher.context
        val settings = dispatcher.connectionState
        // A lookup failure leaves packageInfo null, which makes appVersion read "null (null)"
        // instead of throwing.
        val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        // Device and location configuration for this track.
        val state = ReporterState(
            flags = ReporterFlags(
                AutoUpdateFlags(
                    isActive = dispatcher.autoUpdate.isEnabled()
                )
            ),
            locationConfig = LocationRequest(
                provider = when (settings.locationProviderFlow.value) {
                    LocationSource.GpsLocation -> LocationProvider.GPS_LOCATION
                    LocationSource.Fused -> LocationProvider.FUSED
                }.providerName,
                ms = settings.locationIntervalFlow.value.inWholeMilliseconds,
                distanceMeters = settings.locationMinDistanceFlow.value,
                sep = settings.keepAliveFlow.value.inWholeMilliseconds
            ),
            appVersion = "${packageInfo?.versionName} (${packageInfo?.versionCode})",
            androidSdk = Build.VERSION.SDK_INT.toString(),
            trackId = id.toString(),
            timestamp = System.currentTimeMillis() / 1000.0,
            offsetSeconds = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).offset.totalSeconds,
            speedUnit = SpeedUnit.KMH
        )
        // The state record is sent before the setting snapshot, so receivers see them in that
        // order for the same id.
        dispatcher.update(id, state)

        // Reads the live-tracking setting's current value once; it is not collected here.
        val point = positionSource.liveTrackingEnabledFlow.value

        // The time is read again here, so the snapshot can be a few milliseconds later than the
        // state's timestamp.
        val now = System.currentTimeMillis()
        dispatcher.update(id, SettingSnapshot(now / 1000.0, point))
    }

    override suspend fun onActivityStopped(id: Long) {
        // Stop, LiveWaypoint and Feeling carry only the current time and the track id.
        dispatcher.update(id, Stop(System.currentTimeMillis() / 1000.0))
    }

    override suspend fun onNoteUpdated(id: Long) {
        dispatcher.update(id, LiveWaypoint(System.currentTimeMillis() / 1000.0))
    }

    override suspend fun onFeelingUpdated(id: Long) {
        dispatcher.update(id, Feeling(System.currentTimeMillis() / 1000.0))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Null restored tracks are filtered out first; both collections end when the lifecycle's
        // scope is cancelled, and each emission goes through an empty onEach.
        stateSource.restoredTracks.filterNotNull().onEach { }.launchIn(owner.lifecycle.coroutineScope)
        positionSource.liveTrackingEnabledFlow.onEach { }.launchIn(owner.lifecycle.coroutineScope)
    }
}
