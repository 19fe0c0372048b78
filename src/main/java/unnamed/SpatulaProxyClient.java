/*
 * Google Play services API client that implements ProxyClient on top of GoogleApi. Each operation
 * wraps a call object in a TaskApiCall with its own fixed method key and submits it. The header
 * request goes through doRead, and the proxy request goes through doWrite. Both return the
 * resulting Task to the caller. The two constructors differ only in binding to an Activity or to a
 * Context, and pass everything through to GoogleApi.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.proxy.ProxyClient;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class SpatulaProxyClient extends GoogleApi implements ProxyClient {
    @Override
    public final Task getSpatulaHeader() {
        return doRead(TaskApiCall.builder().run(new SpatulaHeaderCall(this)).setMethodKey(1520).build());
    }

    @Override
    public final Task performProxyRequest(ProxyRequest proxyRequest) {
        // The request is handed to the call object together with this client, so the call runs
        // against this client's connection.
        return doWrite(TaskApiCall.builder().run(new PolymorphicWrapper(this, proxyRequest, (byte) 27)).setMethodKey(1518).build());
    }

    public SpatulaProxyClient(Activity activity, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(activity, api, apiOptions, settings);
    }

    public SpatulaProxyClient(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, apiOptions, settings);
    }
}
