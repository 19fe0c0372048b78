/*
 * Turns an efh request into a result by subtype. For cfh and dfh, a veh built on the account runs
 * through Coroutines.withContext on gb4.c. For bfh, the token string is wrapped straight into an
 * hfh with no context switch.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import timber.log.Timber;

public final class GoogleAccountResolver {
    public final Context context;

    public GoogleAccountResolver(Context context) {
        this.context = context;
    }

    public final Object resolveCredential(efh credentialRequest, bp0 continuation) {
        if (credentialRequest instanceof cfh) {
            Account googleAccount = ((cfh) credentialRequest).a;
            // A null cfh account is logged and yields ffh.a without switching context.
            if (googleAccount == null) {
                Timber.Forest.d("No Google account selected or available");
                return ffh.a;
            }
            ec4 ioDispatcher = x05.a;
            return Coroutines.withContext(gb4.c, new veh(this, googleAccount, true, null), continuation);
        } else if (credentialRequest instanceof dfh) {
            // Unlike cfh, a dfh account has no null check, and veh gets false instead of true.
            Account specificGoogleAccount = ((dfh) credentialRequest).a;
            ec4 ioDispatcher = x05.a;
            return Coroutines.withContext(gb4.c, new veh(this, specificGoogleAccount, false, null), continuation);
        } else if (credentialRequest instanceof bfh) {
            String facebookToken = ((bfh) credentialRequest).a;
            // A null token yields ffh.a, the same result as a missing account.
            if (facebookToken == null) {
                return ffh.a;
            }
            return new hfh(new FacebookAccessToken(facebookToken));
        } else {
            // Any other subtype calls ErrorReporter.p and returns null.
            ErrorReporter.p();
            return null;
        }
    }
}
