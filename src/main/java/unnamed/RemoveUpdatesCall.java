/*
 * A Google Play services client call that, when executed on the connected client, asks it to stop
 * the updates delivered to the stored PendingIntent, reporting the outcome through a status
 * listener built for this call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoveUpdatesCall extends ApiCall {
    public final PendingIntent pendingIntent;

    public RemoveUpdatesCall(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((ApiImpl) anyClient).removeUpdates(this.pendingIntent, StatusListeners.forCall(this));
    }
}
