/*
 * Relays lifecycle callbacks from the Application to an ActivityStateTracker. Start, resume, pause
 * and stop go to the tracker's matching methods, pre-create sets its activityPreCreated flag, and
 * destroy only writes a log line. Each of those calls is wrapped in a catch of Throwable. A
 * failure is then logged under the "nrf" tag instead of being thrown back into the framework's
 * callback dispatch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Forwards activity lifecycle events to the tracker, logging any failure
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ActivityStateTracker tracker;

    public ActivityLifecycleTracker(ActivityStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only dereferences the activity so a null argument throws NullPointerException; creation
        // itself is not forwarded to the tracker.
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        try {
            String str = "onDestroy(): ";
            LogHelper.logInfo("nrf", str, "activity = [", activity, "]");
        } catch (Throwable th) {
            LogHelper.logError("nrf", "onActivityDestroyed(): ", th);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        try {
            tracker.onPaused(activity);
        } catch (Throwable th) {
            LogHelper.logError("nrf", "onActivityPaused(): ", th);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        try {
            ActivityStateTracker tracker = this.tracker;
            String str = "onActivityPreCreated(): ";
            LogHelper.logInfo("nrf", str, "activity = [", activity, "]");
            // The framework calls this hook only on Android 10 and later, so on older devices the
            // flag is never set here.
            tracker.activityPreCreated = true;
        } catch (Throwable th) {
            LogHelper.logError("nrf", "onActivityPreCreated(): ", th);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
        try {
            tracker.onResumed(activity);
        } catch (Throwable th) {
            LogHelper.logError("nrf", "onActivityResumed(): ", th);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Both arguments are null-checked; nothing is written to the state bundle.
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        try {
            tracker.onStarted(activity);
        } catch (Throwable th) {
            LogHelper.logError("nrf", "onActivityStarted(): ", th);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        try {
            tracker.onStopped(activity);
        } catch (Throwable th) {
            LogHelper.logError("nrf", "onActivityStopped(): ", th);
        }
    }
}
