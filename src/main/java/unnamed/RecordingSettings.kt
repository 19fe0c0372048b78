// Written from its callers (AlarmScheduler) and its implementer SensorSettings (keepAliveFlow).
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow

/** The recording settings, each exposed as a StateFlow of its stored value. */
interface RecordingSettings {
    /** The keep-alive interval: the tracking service's alarm fires after it. */
    val keepAliveFlow: StateFlow<Duration>
}
