/*
 * Builds the sign-in Api definitions once, when the class loads: a public API with its own client
 * key and builder, plus an internal API with a separate key and builder.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

/* Sign-in API definitions. */
public abstract class SignInApis {
    public static final SignInClientBuilder signInClientBuilder;
    public static final Api signInApi;

    static {
        Api.ClientKey key = new Api.ClientKey();
        Api.ClientKey internalKey = new Api.ClientKey();
        signInClientBuilder = new SignInClientBuilder();
        UnsupportedClientBuilder internalBuilder = new UnsupportedClientBuilder();
        new Scope("profile");
        new Scope("email");
        signInApi = new Api("SignIn.API", signInClientBuilder, key);
        new Api("SignIn.INTERNAL_API", internalBuilder, internalKey);
    }
}
