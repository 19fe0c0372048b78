/*
 * Implements ProxyApi by null-checking arguments and queuing a call on the given GoogleApiClient,
 * then returning its PendingResult.
 */
package unnamed;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ProxyApiImpl implements ProxyApi {
    @Override // com.google.android.gms.auth.api.proxy.ProxyApi
    public final PendingResult getSpatulaHeader(GoogleApiClient googleApiClient) {
        // checkNotNull throws NullPointerException before anything is queued.
        Preconditions.checkNotNull(googleApiClient);
        return googleApiClient.execute(new SpatulaHeaderCall(AuthProxy.API, googleApiClient));
    }

    @Override // com.google.android.gms.auth.api.proxy.ProxyApi
    public final PendingResult performProxyRequest(GoogleApiClient googleApiClient, ProxyRequest proxyRequest) {
        Preconditions.checkNotNull(googleApiClient);
        Preconditions.checkNotNull(proxyRequest);
        // The request is queued as-is; its result comes back through the returned PendingResult.
        return googleApiClient.execute(new ProxyRequestCall(googleApiClient, proxyRequest));
    }
}
