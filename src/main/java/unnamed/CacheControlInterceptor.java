package unnamed;

public final class CacheControlInterceptor implements ResultFactory {
    @Override
    public final CallResponse createSession(RequestChain chain) {
        // The request is sent unchanged; only the response headers are rewritten.
        CallResponseBuilder response = chain.proceed(chain.request).newBuilder();
        long maxAge = PeakFinderCache.MAX_AGE;
        TimeSpanCompanion duration = TimeSpan.COMPANION;
        String headerValue = TextFormat.withPrefix(TimeSpan.of(maxAge, TimeSpanUnit.SECONDS), "max-age=");
        ItemList header = response.headers;
        header.getClass();
        HeaderChecks.checkName("Cache-Control");
        HeaderChecks.checkValue(headerValue, "Cache-Control");
        // Removing every existing Cache-Control first leaves exactly one, the max-age value.
        header.removeHeader("Cache-Control");
        HeaderChecks.addLenient(header, "Cache-Control", headerValue);
        return response.build();
    }
}
