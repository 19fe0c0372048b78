/*
 * Runs one Google Play services call: doExecute casts the client, gets its service, and calls P
 * with an fgn built around the TaskCompletionSource that g9n.a gives for this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteExecuteOperation extends c9n {

    public RemoteExecuteOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public void doExecute(Api.AnyClient anyClient) throws RemoteException {
        BaseGmsClient apiImpl = (lin) anyClient;
        TaskCompletionSource source = g9n.a(this);
        ((u7o) apiImpl.getService()).P(new fgn(null, source));
    }
}
