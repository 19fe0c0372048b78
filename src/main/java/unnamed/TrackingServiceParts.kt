// Written from their caller, the tracking service (TrackingService's fields, observers of its lifecycle): the
// implementations of the four observer types that nothing in the tree implemented (TrackingServiceObservers.kt), and the
// live statistics its notification shows (TrackingSource, read by TrackingNotificationObserver and
// TrackingNotificationCoroutine: a StartTime and the recording's statistics, DistanceValue first).
// Assumed, as no file shows them: the loggers write to the app's log (Timber), the battery logger follows the battery
// broadcasts the service's job names (low, okay, changed).
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/** The start of the current recording, in epoch seconds. */
data class StartTime(@JvmField val seconds: Double)

/** The recording's live statistics: its start and its statistics (the distance first). */
class LiveStatistics(private val recorder: LocationTrackRecorder) : TrackingLiveDataDataSource, TrackingSource {
    override val state: Flow<Set<Any>> = combine(recorder.points, recorder.state, recorder.sport) { points, _, _ ->
        val statistics = recorder.statistics(points)
        linkedSetOf<Any>(StartTime(recorder.startSeconds())).apply {
            addAll(statistics.filterIsInstance<DistanceValue>())
            addAll(statistics)
        }
    }
}

/** Logs the battery level while the service runs. */
class BatteryLogger(private val context: Context) : BatteryLevelLogger {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("Battery %s: level=%s", intent.action, intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.unregisterReceiver(receiver)
    }
}

/** Logs the memory samples the service takes when the system trims memory. */
class MemoryLogger : MemoryUsageLogger {
    override suspend fun saveMemorySample(report: MemoryReport) {
        Timber.d("Memory: %s", report)
    }
}

/** Logs each change of the tracking status while the service runs. */
class TrackingStatusLogger(private val status: StatusProvider) : TrackingDebugPrintHandler {
    override fun onCreate(owner: LifecycleOwner) {
        status.status.onEach { Timber.d("Tracking status: %s", it) }.launchIn(owner.lifecycle.coroutineScope)
    }
}
