package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;

// Activity result contract that returns the Google account the user picked
public final class AccountPickerContract extends ResultContract {

    /**
     * Parse the given [Intent] result to get an [Account]
     */
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // A cancelled pick, a failed pick or a missing intent yields null rather than an account.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return null;
        }
        String accountName = intent.getStringExtra("authAccount");
        if (accountName == null) {
            return null;
        }
        // Only the name comes from the result. The account type is always com.google.
        return new Account(accountName, "com.google");
    }
}
