/*
 * One Play services API call that sends the enabled flag to the account service and completes with
 * a success or failure AccountResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class SetAccountFlagCall extends BaseImplementation.ApiMethodImpl {
    public final boolean enabled;

    public SetAccountFlagCall(Api api, GoogleApiClient googleApiClient, boolean enabled) {
        super(api, googleApiClient);
        this.enabled = enabled;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        // Failures are reported as an AccountResult carrying the failure status.
        return new AccountResult(status, (byte) 0);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((AccountClient) anyClient).getService()).zzf(this.enabled);
        setResult(new AccountResult(Status.RESULT_SUCCESS, (byte) 0));
    }
}
