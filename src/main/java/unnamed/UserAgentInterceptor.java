/*
 * OkHttp interceptor that sets the User-Agent header of every outgoing request to the source's
 * message, then passes the request down the chain.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final UserAgentSource userAgentSource;

    public UserAgentInterceptor(UserAgentSource userAgentSource) {
        this.userAgentSource = userAgentSource;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any User-Agent already on the request instead of adding a second value.
        builder.header("User-Agent", this.userAgentSource.message);
        return chain.proceed(builder.build());
    }
}
