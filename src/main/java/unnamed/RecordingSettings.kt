// Written from its implementer SensorSettings (the members it overrides, with the types it gives them) and its caller AlarmScheduler.
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The recording settings, each exposed as a StateFlow of its stored value. */
interface RecordingSettings {
    val liveTrackingEnabledFlow: StateFlow<Boolean>

    val locationProviderFlow: StateFlow<LocationSource>

    /** The keep-alive interval: the tracking service's alarm fires after it. */
    val keepAliveFlow: StateFlow<Duration>

    val locationIntervalFlow: StateFlow<Duration>

    val locationMinDistanceFlow: StateFlow<Float>

    val locationQualityFlow: StateFlow<LocationPriority>

    val defaultWindowFlow: StateFlow<Long>

    /** The window values set through setDefaultWindowDays. */
    val trackingEvents: SharedFlow<Long>

    val activityVisibilityFlow: StateFlow<Option>

    val useServerElevationFlow: StateFlow<RetentionPolicy2>

    val showPauseButtonFlow: StateFlow<Boolean>

    fun getState(): MotionTrackingFlow<MotionTrackingState>

    fun getEvents(): MotionTrackingFlow<MotionTrackingEvent>

    /** Reads the stored value itself, not the flow's current value. */
    suspend fun isLiveTrackingEnabled(): Boolean

    fun setLiveTrackingEnabled(enabled: Boolean)

    fun setShowPauseButton(enabled: Boolean)

    fun setLocationSource(source: LocationSource)

    fun setDefaultWindowDays(days: Long)

    fun setActivityVisibility(option: Option)

    fun setUseServerElevation(policy: RetentionPolicy2)

    fun setLocationQuality(priority: LocationPriority)
}
