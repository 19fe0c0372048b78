/*
 * Client builder that creates a ServiceApiClient from the given context, looper, settings and
 * callbacks, passing the fixed value 148.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/* Builds a ServiceApiClient. */
public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings connectOptions, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any type other than NoOptions make this cast throw ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions)apiOptions;
        return new ServiceApiClient(context, looper, 148, connectOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
