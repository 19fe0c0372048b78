// Written from its caller SensorSettings (the recording settings, RecordingSettings' one implementer, which the tracking
// service's keep-alive alarm and backup handler read): the pieces it is built from, which no file holds.
// Assumed, as no file shows them: the settings file's name ("tracking_settings"), and that nothing in the tree acts on an
// auto-config event yet (MotionTrackingRepository's one implementer logs it).
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

private val Context.trackingSettings: DataStore<Preferences> by preferencesDataStore(name = "tracking_settings")

/** The store the recording settings are kept in. */
class SettingsStoreHolder(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.trackingSettings
}

/** The motion-tracking state and events the settings hand on. */
class TrackingFlows(
    val state: MotionTrackingFlow<MotionTrackingState>,
    val events: MotionTrackingFlow<MotionTrackingEvent>,
)

/** A flow of motion-tracking values, as the settings hand it on. */
class MotionTrackingStateFlow<T>(val flow: MutableStateFlow<T?> = MutableStateFlow(null)) : MotionTrackingFlow<T>

/** The tracking configuration the settings are built with (SensorSettings reads none of it). */
class TrackingConfig

sealed interface AutoConfigEvent {
    /** The default window (days) was changed. */
    data class DwellChanged(val days: Long) : AutoConfigEvent
}

interface MotionTrackingRepository {
    suspend fun applyAutoConfig(event: AutoConfigEvent)
}

/** Logs the auto-config events: nothing in the tree configures anything from them. */
class LoggingMotionTrackingRepository : MotionTrackingRepository {
    override suspend fun applyAutoConfig(event: AutoConfigEvent) {
        Timber.d("Auto config: %s", event)
    }
}

/** Whether the device has a barometer (AppDataLoader's step that SensorSettings calls). */
class DeviceSensors(private val context: Context) {
    fun hasBarometer(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)
}
