/*
 * Adds bearer authentication to outgoing OkHttp requests. Each call reads the current tokens from
 * the repository state. If an access token exists, the request is rebuilt with auth and JSON
 * headers; otherwise it proceeds unchanged.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Repository tokenStore;

    public AuthHeaderInterceptor(Repository tokenStore) {
        this.tokenStore = tokenStore;
    }





    @Override
    public final Response intercept(Interceptor.Chain chain) {
        okhttp3.Request request = chain.request();
        Request authTokens = (Request) this.tokenStore.getState().source.getValue();
        String it = authTokens == null ? null : authTokens.accessToken;
        if (it != null) {
            okhttp3.Request.Builder builder = request.newBuilder();
            // header() replaces any earlier value with the same name, so an Authorization header
            // set by the caller is overwritten.
            builder.header("Authorization", "Bearer ".concat(it));
            builder.header("Accept", "application/json");
            builder.header("Content-Type", "application/json");
            request = builder.build();
        }

        return chain.proceed(request);
    }
}
