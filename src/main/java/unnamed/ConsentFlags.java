/*
 * Registers consent-related flags against the flag content URI at class load and exposes one long
 * flag, the storage consent support version.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags implements ConsentFlagSource {

    public static final PendingRequest2 supportVersionFlag;

    static {
        Uri uri = FlagUriProvider.contentUri();
        UriRequestBuilder builder = new UriRequestBuilder(uri, true, true);
        builder.createFlagEntry("measurement.client.3p_consent_state_v1", true);
        builder.createFlagEntry("measurement.service.consent_state_v1_W36", true);
        supportVersionFlag = builder.createLongEntry(203600L, "measurement.service.storage_consent_support_version");
    }

    @Override
    public final long storageConsentSupportVersion() {
        // Reads the long entry built in the static block and unboxes it; 203600 is the value that
        // entry was created with.
        return ((Long) supportVersionFlag.get()).longValue();
    }
}
