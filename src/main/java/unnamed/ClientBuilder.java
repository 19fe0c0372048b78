/*
 * Api client builder that always creates a GmsServiceClient for the given context and looper,
 * passing on the client settings, both connection listeners and the fixed value 224; the options
 * object is ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new GmsServiceClient(context, looper, 224, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
