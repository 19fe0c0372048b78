/*
 * Activity lifecycle listener that attaches the tracker's fragment lifecycle handler to each
 * FragmentActivity when it is created and detaches it when it is destroyed. Only onCreate and
 * onDestroy do work; onStart and onStop just check their argument.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hooks tracker.handler into each activity's fragment manager. It is registered recursively at
 * onCreate and unregistered at onDestroy, so each activity's calls are paired.
 */
public final class FragmentCallbacksInstaller implements ActivityLifecycleListener {
    /**
     * Owner of handler, which is read again at each create and destroy call. Unregistering removes
     * callbacks by identity, so both calls must see the same handler object.
     */
    public final RegistryInitializer tracker;

    public FragmentCallbacksInstaller(RegistryInitializer tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCreate(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            // Only androidx.fragment.app.FragmentActivity instances are handled; any other activity is left
            // alone.
            androidx.fragment.app.FragmentActivity fragmentActivity = activity instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) activity : null;
            if (fragmentActivity != null) {
                androidx.fragment.app.FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.registerFragmentLifecycleCallbacks(this.tracker.handler, true);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, errors included, is logged under the tag "icg" and swallowed, so a
            // failing registration never breaks the activity's creation.
            ErrorLogger.logError("icg", "start(): ", throwable);
        }
    }

    @Override
    public final void onStart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStop(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onDestroy(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            androidx.fragment.app.FragmentActivity fragmentActivity = activity instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) activity : null;
            if (fragmentActivity != null) {
                androidx.fragment.app.FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this.tracker.handler);
                }
            }
        } catch (Throwable throwable) {
            // Failures here are logged and swallowed the same way, so destruction continues.
            ErrorLogger.logError("icg", "stop(): ", throwable);
        }
    }
}
