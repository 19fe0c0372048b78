/*
 * Does the same for a TrackingServiceNotificationManager. On create the manager observes its own
 * lifecycle and joins the service's observers.
 */
package at.brinefen.tracking_library.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tracking.TrackingServiceNotificationManager

class TrackingServiceNotificationManagerObserver(
    private val manager: TrackingServiceNotificationManager,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        manager.lifecycle.addObserver(manager)
        manager.service.observers += manager
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Teardown undoes registration in reverse order, leaving the service first and then the
        // lifecycle.
        manager.service.observers -= manager
        manager.lifecycle.removeObserver(manager)
    }
}
