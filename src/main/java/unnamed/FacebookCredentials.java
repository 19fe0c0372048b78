package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The body of a Facebook login: the app token, the provider and the Facebook token, all required. */
public final class FacebookCredentials {
    public final String token;
    public final String provider;
    public final String facebookToken;

    public FacebookCredentials(String token, int seen, String provider, String facebookToken) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FacebookLoginRequestSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        this.provider = provider;
        this.facebookToken = facebookToken;
    }
}
