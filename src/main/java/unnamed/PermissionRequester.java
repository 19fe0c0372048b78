/*
 * Suspends the calling coroutine while a permission request runs. requestPermissions builds a
 * cancellable suspension on the caller's intercepted continuation, stores it in continuation so a
 * later result can resume it, starts the launcher with the permission names and registers a
 * cancellation action. launcher must be set before the call, or the not-initialized error helper
 * is called instead.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PermissionRequester implements PermissionRequestHandler {

    public CancellableSuspension continuation;
    public PermissionLauncher launcher;

    public final Object requestPermissions(List permissions, SuspendLambdaBase completion) {
        PermissionLauncher launcher = this.launcher;
        if (launcher != null) {
            CancellableSuspension suspension = new CancellableSuspension(1, ContinuationUtils.intercepted(completion));
            // Cancellability is set up before the suspension is stored or the launcher is started.
            suspension.initCancellability();
            this.continuation = suspension;
            // The list is copied into a String array because the launcher takes the names as an
            // array.
            launcher.launch((String[]) permissions.toArray(new String[0]));
            // If the waiting coroutine is cancelled, a DismissAction bound to this requester runs.
            suspension.invokeOnCancellation(new DismissAction(this, (byte) 12));
            Object objS = suspension.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return objS;
        }
        AlignmentBias.throwIllegalStateMessage("PermissionRequester not initialized or not attached to composition");
        return null;
    }
}
