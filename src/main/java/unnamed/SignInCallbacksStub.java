/*
 * A Binder stub under the ISignInCallbacks descriptor that unpacks incoming transactions by code.
 * Codes 3, 4, 6, 7, 8 and 9 each read their typed arguments and then check that no data remains.
 * Only code 8 passes what it read on, to onResult. Each handled code writes a no-exception reply
 * and returns true, and any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends TransactionBinder implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override // unnamed.TransactionBinder
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 3) {
            ConnectionResult connectionResult = (ConnectionResult) ParcelUtils.readTyped(parcel, ConnectionResult.CREATOR);
            // Arguments must be read in the order the caller wrote them, ConnectionResult first
            // and then SignInResponse; a swapped order would misread the parcel.
            SignInResponse signInResponse = (SignInResponse) ParcelUtils.readTyped(parcel, SignInResponse.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
        } else if (i == 4) {
            Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
        } else if (i != 6) {
            if (i != 7) {
                if (i == 8) {
                    ResolveResult resolveResult = (ResolveResult) ParcelUtils.readTyped(parcel, ResolveResult.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    onResult(resolveResult);
                } else if (i == 9) {
                    SignInPayload signInPayload = (SignInPayload) ParcelUtils.readTyped(parcel, SignInPayload.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                } else {
                    return false;
                }
                parcel2.writeNoException();
                return true;
            }
            Status status2 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readTyped(parcel, GoogleSignInAccount.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
        } else {
            Status status3 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
        }
        parcel2.writeNoException();
        return true;
    }
}
