/*
 * Google Play services RemoteCall that passes a PendingIntent to a client and completes the given
 * TaskCompletionSource. The client is chosen by kind: kind 0 calls the bound service directly with
 * a callback chain around the task, and any other kind delegates to ApiImpl.handlePendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCall implements RemoteCall {
    public final byte kind;
    public final PendingIntent pendingIntent;

    public PendingIntentCall(PendingIntent pendingIntent, byte kind) {
        this.kind = kind;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object arg0, Object arg1) throws RemoteException {
        byte kind = this.kind;
        PendingIntent pendingIntent = this.pendingIntent;
        // arg1 is the task in every kind, while the type of arg0 depends on kind; a mismatch fails
        // with ClassCastException.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg1;
        switch (kind) {
            case 0:
                BaseGmsClient gmsClient = (GmsClient) arg0;
                Api api = ApiHolder.API;
                ResultHolder resultHolder = new ResultHolder(taskCompletionSource);
                // The holder was just constructed, so this check cannot fail here.
                Preconditions.checkNotNull(resultHolder, "ResultHolder not provided.");
                // The task is wrapped first in ResultHolder and then in StatusCallback, and only
                // that callback reaches the service; a RemoteException from sendPendingIntent
                // propagates out of accept.
                StatusCallback callback = new StatusCallback(resultHolder);
                ((ServiceInterface4) gmsClient.getService()).sendPendingIntent(pendingIntent, callback);
                break;
            default:
                ApiImpl apiImpl = (ApiImpl) arg0;
                Api.ClientKey clientKey = ClientKeyHolder.CLIENT_KEY;
                // In this kind, completing the task is left to ApiImpl.
                apiImpl.handlePendingIntent(pendingIntent, taskCompletionSource);
        }
    }
}
