package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Most state is exposed as MutableState. Tracking, latest values and snapshots are exposed as
 * StateFlow instead.
 */
interface PositionSource {
    abstract fun getPositionFlow(): MutableState<*>

    abstract fun setOption(option: Option)

    abstract fun getAccuracyFlow(): MutableState<*>

    abstract fun getSpeedFlow(): MutableState<*>

    abstract fun getBearingFlow(): MutableState<*>

    abstract fun getTrackingFlow(): StateFlow<*>

    /**
     * Suspends until a result is ready. The result may be null.
     */
    abstract suspend fun awaitFix(): Any?

    abstract fun addSource(source: LocationSource)

    abstract fun setRetentionPolicy(policy: RetentionPolicy2)

    abstract fun getStatusFlow(): MutableState<*>

    abstract fun setActive(active: Boolean)

    abstract fun setPaused(paused: Boolean)

    abstract fun getErrorFlow(): MutableState<*>

    abstract fun getEventFlow(): MutableState<*>

    abstract fun setInterval(interval: Long)

    abstract fun getProgressFlow(): MutableState<*>

    abstract fun getLatestValues(): StateFlow<*>

    abstract fun getCountFlow(): MutableState<*>

    /**
     * Returns one SharedFlow rather than a single typed flow.
     */
    abstract fun getFlowHolder(): SharedFlow<Any?>

    abstract fun getSnapshots(): StateFlow<*>

}
