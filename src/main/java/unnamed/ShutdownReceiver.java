/*
 * On any broadcast, unregisters every Registration in Registration.registry while holding
 * Registration.lock. It then unregisters this receiver from the context it was built with, so
 * later broadcasts no longer reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {

	public static final    AtomicReference<Object> pendingRegistrations = new AtomicReference<>();


	public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final  void onReceive(Context context, Intent intent) {
        synchronized (Registration.lock) {
            for (Registration registration : (Iterable<Registration>) Registration.registry.values()) {
                registration.unregister();
            }
        }
        this.context.unregisterReceiver(this);
    }
}
