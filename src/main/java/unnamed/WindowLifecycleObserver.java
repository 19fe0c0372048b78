/*
 * Lifecycle observer with two behaviours selected by type. Type 0 reacts only to ON_STOP,
 * cancelling pending input events on the activity's decor view. Any other type forwards every
 * event to HostActivity.dispatchLifecycleEvent.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowLifecycleObserver implements LifecycleStateObserver {
    public final byte type;

    public final HostActivity owner;

    public WindowLifecycleObserver(HostActivity owner, byte id) {
        this.type = id;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, ComposeSourceHolder event) {
        byte id = this.type;
        HostActivity thisRef = this.owner;
        switch (id) {
            case 0:
                // Events other than ON_STOP are ignored.
                if (event != ComposeSourceHolder.ON_STOP) {
                    return;
                }
                Window value = thisRef.getWindow();
                if (value == null) {
                    return;
                }
                // peekDecorView returns null when the decor has not been created and does not
                // force its creation; in that case the break leaves the switch and nothing runs.
                View v = value.peekDecorView();
                if (v == null) {
                    break;
                }
                v.cancelPendingInputEvents();
                return;
            default:
                HostActivity.dispatchLifecycleEvent(thisRef, source, event);
        }
    }
}
