/*
 * Relays outcomes to a shared phe target: failure and cancellation both end in task.s(null), and Z
 * passes the value from insets.a.i(647) to task.g. The mode byte only affects logging, which
 * happens on failure when mode is 0.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class FusedLocationCallback implements OnFailureListener, OnCanceledListener, ymc {
    public final byte mode;
    public final phe task;

    public FusedLocationCallback(phe task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public ucm Z(View v, ucm insets) {
        // 647 is the mask of inset types that is forwarded
        sp8 typeInsets = insets.a.i(647);
        typeInsets.getClass();
        this.task.g(typeInsets);
        // The same insets object that came in is returned.
        return insets;
    }

    @Override
    public void onCanceled() {
        byte mode = this.mode;
        grg task = this.task;
        switch (mode) {
            case 1:
                task.s(null);
                return;
            default:
                task.s(null);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.mode) {
            case 0:
                Timber.Forest.d(exception, "Fused location request failed");
                this.task.s(null);
                return;
            default:
                this.task.s(null);
        }
    }
}
