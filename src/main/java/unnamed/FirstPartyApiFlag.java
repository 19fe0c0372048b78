/*
 * Exposes one boolean flag entry, created once when the class loads, from a content URI with
 * default false; isValid reads its current value on each call.
 */
package unnamed;

import android.net.Uri;

public final class FirstPartyApiFlag implements Validatable {
    public static final PendingRequest2 conflictingApisFlag;

    static {
        Uri uri = FlagUris.contentUri();
        conflictingApisFlag = new UriRequestBuilder(uri, true, true).createFlagEntry("measurement.remove_conflicting_first_party_apis.dev", false);
    }

    @Override // unnamed.Validatable
    public final boolean isValid() {
        return ((Boolean) conflictingApisFlag.get()).booleanValue();
    }
}
