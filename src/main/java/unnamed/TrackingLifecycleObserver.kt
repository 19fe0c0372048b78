package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinefen.shared.tracking.impl.trackingService.TrackingService

/**
 * Watches the process lifecycle for the tracking service: when the app comes to the foreground,
 * the service tries again to elevate itself (a startForeground refused in the background).
 * [mode] is the variant its caller passes (1 for the tracking service).
 */
class TrackingLifecycleObserver(
    private val service: TrackingService,
    private val mode: Byte,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        service.elevateToForeground()
    }
}
