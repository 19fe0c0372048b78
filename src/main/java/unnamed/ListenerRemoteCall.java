/*
 * Remote call that, when run against a client, unregisters the listener held by the captured
 * ListenerHolder and passes the TaskCompletionSource along with the request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRemoteCall implements RemoteCall {
    public final ListenerHolder listenerHolder;
    /**
     * Selects the switch branch in accept; it is stored narrowed to a byte.
     */
    public final byte mode;

    public ListenerRemoteCall(ListenerHolder listenerHolder, byte b) {
        this.mode = b;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        byte b = this.mode;
        ListenerHolder listenerHolder = this.listenerHolder;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ApiImpl client = (ApiImpl) obj;
        switch (b) {
            case 0:
                Api.ClientKey clientKey = ClientKeyHolder.KEY;
                ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
                // A null listener key means there is nothing to unregister, so the method returns
                // without completing the TaskCompletionSource.
                if (listenerKey != null) {
                    client.unregisterListener(listenerKey, taskCompletionSource);
                    return;
                }
                return;
            default:
                ListenerHolder.ListenerKey listenerKey2 = listenerHolder.getListenerKey();
                if (listenerKey2 != null) {
                    client.unregisterListener(listenerKey2, taskCompletionSource);
                    return;
                }
                return;
        }
    }
}
