/*
 * Play services geofencing call that removes geofences by request id. The id list is checked only
 * when doExecute runs, so a null or empty list fails the Preconditions checks there, before any
 * request is made. Otherwise the ids go into a PendingIntentRequest sent to the client, and the
 * result listener reports back to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class RemoveGeofencesByIdOperation extends GeofencingApiCall {
    public final List ids;

    public RemoveGeofencesByIdOperation(GoogleApiClient googleApiClient, List list) {
        super(googleApiClient);
        this.ids = list;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ApiImpl apiImpl = (ApiImpl) anyClient;
        List list = this.ids;
        Preconditions.checkNotNull(list, "geofence can't be null.");
        Preconditions.checkArgument(!list.isEmpty(), "Geofences must contains at least one id.");
        apiImpl.removeGeofences(new PendingIntentRequest(list, null, ""), ResultListeners.forCall(this));
    }
}
