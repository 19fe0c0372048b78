/*
 * Receives DeviceOrientation updates through zzd and passes each one, wrapped in an
 * OrientationNotifier, to the ListenerHolder held at that moment.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.zzs;

/** Forwards device orientation updates to the registered listener. */
public final class OrientationCallback extends zzs {

    public ListenerHolder listenerHolder;

    @Override
    public final void zzd(DeviceOrientation orientation) {
        ListenerHolder local;
        // Only the read of listenerHolder is locked; notifying the listener runs outside the lock.
        synchronized (this) {
            local = listenerHolder;
        }
        local.notifyListener(new OrientationNotifier(orientation));
    }
}
