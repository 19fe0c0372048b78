/*
 * Drives the AR session of a camera view from lifecycle events. On create it passes the view's
 * session features to the view's session manager. When the view has a host activity, it also
 * registers the camera permission and app settings result launchers, then creates the session if
 * the manager reports ARCore ready. Without an activity it creates the session at once. Resume
 * creates a missing session under the same check and then resumes it, pause pauses any session,
 * and destroy hands cleanup to a background thread.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.ar.core.Session;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ArLifecycleObserver implements DefaultLifecycleObserver {
    public final CameraView host;

    public ArLifecycleObserver(CameraView cameraView) {
        this.host = cameraView;
    }

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        CameraView cameraView = this.host;
        ArCoreSessionManager arCore = cameraView.getArCore();
        Context context = cameraView.getContext();
        context.getClass();
        HostActivity activity = cameraView.getActivity();
        Set<Session.Feature> sessionFeatures = cameraView.getSessionFeatures();
        arCore.getClass();
        sessionFeatures.getClass();
        // Features are stored before either createSession call below.
        arCore.features = sessionFeatures;
        if (activity != null) {
            arCore.cameraPermissionLauncher = activity.getActivityResultRegistry()
                    .c("sceneview_camera_permission", new ResultContract((byte) 3), new CameraPermissionCallback(activity, arCore));
            arCore.arCoreInstallLauncher = activity.getActivityResultRegistry()
                    .c("sceneview_app_settings", new ResultContract((byte) 4), new AppSettingsCallback(arCore, (byte) 0));
            // If the check fails, no session exists yet, and onResume retries creation because it
            // tests for a null session.
            if (arCore.ensureArCoreReady(activity)) {
                arCore.createSession(context);
            }
            return;
        }
        arCore.createSession(context);
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();
        cleanupExecutor.execute(new ArCleanupRunnable(this.host, (byte) 0));
        // shutdown lets the queued cleanup finish and then ends the thread; onDestroy itself does
        // not wait for it.
        cleanupExecutor.shutdown();
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        ArSession arSession = this.host.getArCore().session;
        if (arSession != null) {
            arSession.pause();
        }
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        CameraView cameraView = this.host;
        ArCoreSessionManager arCore = cameraView.getArCore();
        Context context = cameraView.getContext();
        context.getClass();
        HostActivity activity = cameraView.getActivity();
        arCore.getClass();
        // Without an activity the readiness check is skipped, as in onCreate.
        if (arCore.session == null && (activity == null || arCore.ensureArCoreReady(activity))) {
            arCore.createSession(context);
        }
        ArSession arSession = arCore.session;
        if (arSession != null) {
            arSession.resume();
        }
    }
}
