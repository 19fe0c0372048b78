/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so implementers
 * override only the lifecycle events they need.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleListener2 : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Unlike onActivityCreated, the bundle here is non-null.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
