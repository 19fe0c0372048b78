/*
 * Authorization result carrying the account and the intent to launch for recovery.
 */
package unnamed

import android.accounts.Account
import android.content.Intent

data class RecoverGoogleAuthorization(
    val account: Account,
    val recoveryIntent: Intent,
) : GoogleAuthorizationResult
