/*
 * Tracks each created activity and the most recently started one through lifecycle callbacks that
 * the constructor registers on the application. Creation gives each activity an ActivityObserver
 * in activityStates, and a LifecycleActivity also gets that observer attached plus two
 * ActivityBinding instances. Destruction drops the entry, and currentActivity follows start and
 * stop events.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    val activityStates = LinkedHashMap<Activity, ActivityObserver>()
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Any exception from observer setup or the bindings is swallowed, so a failure here never
        // interrupts activity creation.
        runCatching {
            val observer = activityStates.getOrPut(activity) { ActivityObserver() }
            if (activity is LifecycleActivity) {
                observer.lifecycleOwner = activity
                val lifecycle = activity.lifecycle
                lifecycle.addObserver(observer)
                ActivityBinding(activity, BindingCallback(3))
                ActivityBinding(activity, BindingCallback(2))
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStates.remove(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Clearing only on a match keeps a newer activity: if B starts before A stops,
        // currentActivity stays B.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
