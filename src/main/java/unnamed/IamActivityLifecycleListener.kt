/*
 * Single-argument callback that handles activity start or stop, depending on the mode byte given
 * at construction. On start, it logs whether the message view is shown and, if it is, asks the
 * manager to redisplay with 150. On stop, it logs and dismisses the message view.
 */
package unnamed

import android.app.Activity

class IamActivityLifecycleListener(
    val manager: InAppMessageManager,
    // 0 handles the activity start, any other value the activity stop
    val mode: Byte,
) : LambdaBase(1), Function1<Any?, Unit> {

    override fun invoke(activity: Any?) {
        when (mode.toInt()) {
            0 -> {
                activity as Activity
                val isViewShown = manager.isViewShown
                TourUtils2.logInfo(
                    "fc8", "IamActivityLifecycle.onStart(): ",
                    "isViewShown = [",
                    isViewShown.get(),
                    "]",
                )
                if (isViewShown.get()) {
                    manager.redisplay(150)
                }
            }
            else -> {
                activity as Activity
                // A stop of any activity other than the tracker's current one leaves the message
                // view untouched.
                if (manager.activityTracker.currentActivity() == activity) {
                    TourUtils2.logInfo(
                        "fc8", "IamActivityLifecycle.onStop(): ",
                        "isViewShown = [",
                        manager.isViewShown.get(),
                        "]",
                    )
                    manager.messageView?.dismiss()
                }
            }
        }
    }
}
