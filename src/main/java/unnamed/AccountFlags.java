/*
 * Registers five boolean entries against one content URI when the class loads. Only the entry that
 * creates an auth exception with a pending intent is kept, and isEnabled reports its current
 * value.
 */
package unnamed;

import android.net.Uri;

public final class AccountFlags implements FlagProvider {
    public static final PendingFlagRequest createAuthExceptionFlag;

    static {
        Uri uri = FlagUris.contentUri();
        UriRequestBuilder uriRequestBuilder = new UriRequestBuilder(uri, true, true);
        createAuthExceptionFlag = uriRequestBuilder.createBooleanEntry("Aang__create_auth_exception_with_pending_intent", false);
        // The results of these four calls are not kept, so nothing in this class can read those
        // entries.
        uriRequestBuilder.createBooleanEntry("Aang__enable_add_account_restrictions", false);
        uriRequestBuilder.createBooleanEntry("Aang__log_missing_gaia_id_event", true);
        uriRequestBuilder.createBooleanEntry("Aang__log_obfuscated_gaiaid_status", true);
        uriRequestBuilder.createBooleanEntry("Aang__switch_clear_token_to_aang", false);
    }

    @Override
    public final boolean isEnabled() {
        // The value is unboxed, so a non-Boolean value throws ClassCastException and a null value
        // throws NullPointerException.
        return ((Boolean) createAuthExceptionFlag.getValue()).booleanValue();
    }
}
