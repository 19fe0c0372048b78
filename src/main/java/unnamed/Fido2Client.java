/*
 * Client entry point for the FIDO2 API over Google Play services: a static Api descriptor ties the
 * API name to a client factory and a new client key, and the constructor passes everything on to
 * GoogleApi.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class Fido2Client extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        API = new Api("Fido.FIDO2_API", new SignInClientFactory(), clientKey);
    }

    public Fido2Client(Activity activity, Api api, Api.ApiOptions apiOptions, StatusExceptionMapper statusExceptionMapper) {
        super(activity, api, apiOptions, statusExceptionMapper);
    }
}
