/*
 * OkHttp interceptor that lets the request proceed, then sets the response's Cache-Control header
 * to max-age for PeakFinderCache.MAX_AGE seconds, replacing any value the server sent.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Response.Builder response = chain.proceed(chain.request()).newBuilder();
        long maxAge = PeakFinderCache.MAX_AGE;
        TimeSpanCompanion duration = TimeSpan.COMPANION;
        String headerValue = TextFormat.withPrefix(TimeSpan.of(maxAge, TimeSpanUnit.SECONDS), "max-age=");
        response.header("Cache-Control", headerValue);
        return response.build();
    }
}
