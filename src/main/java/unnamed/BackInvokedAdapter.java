/*
 * Adapts several kinds of callback to the platform's back-invoked callback. A byte tag chosen at
 * construction decides how the stored target is cast and called when a back gesture is reported.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final byte type;
    public final Object target;

    public BackInvokedAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte type = this.type;
        Object target = this.target;
        // Tags 0 to 3 each cast the target to a specific type, and any other tag runs it as a
        // Runnable, so the tag and target type must match.
        switch (type) {
            case 0:
                Function0 function = (Function0) target;
                // Only tag 0 checks for a null target before calling it.
                if (function != null) {
                    function.invoke();
                }
                return;
            case 1:
                ((BackHandler) target).onBackPressed();
                return;
            case 2:
                ((SelectionListener) target).onStop();
                return;
            case 3:
                ((BackInvokedHandler) target).onBackInvoked();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
