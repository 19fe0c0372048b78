/*
 * Static helpers around the platform back-invocation API: they fetch an activity's dispatcher,
 * register a BackInvokedAdapter built on the given executor, and later unregister it. The callback
 * returned by registerBackCallback is the handle that unregisterBackCallback expects back.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static OnBackInvokedDispatcher dispatcherOf(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, Context2 executor) {
        // A null executor fails here rather than later, when the callback fires.
        Objects.requireNonNull(executor);
        BackInvokedAdapter adapter = new BackInvokedAdapter(executor, (byte) 1);
        // 1000000 is the priority argument; the dispatcher invokes higher-priority callbacks
        // before lower ones.
        Logger3.asBackInvokedDispatcher(dispatcher).registerOnBackInvokedCallback(1000000, adapter);
        return adapter;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        // Anything other than an OnBackInvokedCallback fails this cast.
        OnBackInvokedCallback handle = (OnBackInvokedCallback) callback;
        Logger3.asBackInvokedDispatcher(dispatcher).unregisterOnBackInvokedCallback(handle);
    }
}
