package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/** Observers the tracking service adds to its lifecycle; the service uses them only as such. */
interface BatteryLevelLogger : DefaultLifecycleObserver

interface TrackingLiveDataDataSource : DefaultLifecycleObserver

interface TrackingDebugPrintHandler : DefaultLifecycleObserver

interface MemoryUsageLogger : DefaultLifecycleObserver {
    suspend fun saveMemorySample(report: MemoryReport)
}
