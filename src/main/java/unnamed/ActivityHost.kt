package unnamed

import android.app.Activity
import android.app.Application

/**
 * Access to the state of the application's activities.
 */
interface ActivityHost {

    /** Initializes the host with the provided [application]. */
    fun initialize(application: Application)

    /**
     * Readiness flag of the host; this contract does not tie it to currentActivity being non-null.
     */
    val isReady: Boolean

    /** Currently active activity, or `null` when unknown. */
    val currentActivity: Activity?

    val hasActiveEvents: Boolean

    /** Registers a [listener] under the given [name]. */
    fun registerEventListener(name: String, listener: ActivityLifecycleListener)
}
