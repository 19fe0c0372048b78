/*
 * Declares a binder-style remote interface, since it extends IInterface, for account work: reading
 * account change events, asking whether an account may be removed, and fetching or clearing
 * tokens. Every call can fail with RemoteException, and most results come back as a Bundle.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

public interface AccountManagerService extends IInterface {
    AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest accountChangeEventsRequest) throws RemoteException;

    Bundle getAccountRemovalAllowed(Account account) throws RemoteException;

    Bundle getAccountToken(Account account, String str, Bundle bundle) throws RemoteException;

    Bundle getToken(String str, Bundle bundle) throws RemoteException;

    Bundle clearToken(String str) throws RemoteException;
}
