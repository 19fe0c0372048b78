/*
 * Binds a TrackingServiceLiveUploadManager to a host lifecycle. On create the manager is added as
 * an observer of its own lifecycle and to the service's observers, and on destroy it is removed
 * from both in reverse order.
 */
package at.brinefen.tracking_library.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tracking.TrackingServiceLiveUploadManager

class TrackingServiceLiveUploadManagerObserver(
    private val manager: TrackingServiceLiveUploadManager,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        manager.lifecycle.addObserver(manager)
        manager.service.observers += manager
    }

    override fun onDestroy(owner: LifecycleOwner) {
        manager.service.observers -= manager
        manager.lifecycle.removeObserver(manager)
    }
}
