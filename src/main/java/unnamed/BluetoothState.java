/*
 * Exposes one shared flow of Bluetooth adapter state-change broadcasts: a callback-based receiver
 * for that intent action is turned into a flow, wrapped and shared on a dispatcher.
 */
package unnamed;

import android.content.IntentFilter;

public abstract class BluetoothState {
    public static final FlowSource flow;

    static {
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        EventFlow events = FlowUtils.fromCallback(new ContentCoroutine(intentFilter, null, (byte) 28));
        SuspendLambdaWrapper suspendLambdaWrapper = new SuspendLambdaWrapper(events, (byte) 0);
        Timeout timeout = new Timeout(0L, 0L);
        flow = FlowSharing.share(suspendLambdaWrapper, DispatcherProvider.INSTANCE, timeout, 0);
    }
}
