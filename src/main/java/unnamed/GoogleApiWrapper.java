/*
 * Subclass of can that passes the given Api and GoogleApiClient straight to its constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiWrapper extends can {
    public GoogleApiWrapper(Api api, GoogleApiClient client) {
        super(api, client);
    }
}
