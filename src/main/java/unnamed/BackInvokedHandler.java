/*
 * Ties a back callback to an OnBackInvokedDispatcher, registering it at a fixed priority when
 * enabled and unregistering it when disabled. The callback object is chosen once in the
 * constructor: API level 33 exactly gets a BackInvokedAdapter, and every other level gets a
 * BackInvokedCallbackImpl.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedHandler extends BackCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final OnBackInvokedCallback callback;
    public final int priority;

    public BackInvokedHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        this.callback = Build.VERSION.SDK_INT == 33
                ? new BackInvokedAdapter(this, (byte) 3)
                : new BackInvokedCallbackImpl(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        // The registered flag makes a repeated call with the same value do nothing, so the
        // callback is never registered twice.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
