package unnamed

import androidx.lifecycle.LifecycleService
import com.brinefen.shared.tracking.impl.trackingService.TrackingService

/**
 * The base of the tracking service: a service with its own lifecycle, which its observers join. As Hilt's generated
 * base does, it has the service injected (its component, TrackingServiceComponent) before the service's own onCreate.
 */
abstract class BaseService : LifecycleService() {
    override fun onCreate() {
        val graph = (application as BaseApplication).generatedComponent() as AppGraph
        TrackingServiceComponent(graph).onTrackingServiceBound(this as TrackingService)
        super.onCreate()
    }
}
