/*
 * Holds a request bundle, a candidate bundle and typed options. On construction it writes false
 * for auto-select into both bundles, and false for preferring immediately available credentials
 * into the request bundle only; the passed bundles are modified in place.
 */
package unnamed;

import android.os.Bundle;

public abstract class CredentialRequestBase {
    public final Bundle requestBundle;
    public final Bundle candidateBundle;
    public final TypedWrapper options;

    public CredentialRequestBase(Bundle bundle, Bundle bundle2, TypedWrapper options) {
        this.requestBundle = bundle;
        this.candidateBundle = bundle2;
        this.options = options;

        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        bundle2.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    }
}
