package unnamed;

public final class AuthHeaderInterceptor implements ResultFactory {
    public final Repository tokenStore;

    public AuthHeaderInterceptor(Repository tokenStore) {
        this.tokenStore = tokenStore;
    }





    @Override
    public final CallResponse createSession(RealInterceptorChain chain) {
        HttpRequest request = chain.request;
        Request authTokens = (Request) this.tokenStore.getState().source.getValue();
        String it = authTokens == null ? null : authTokens.accessToken;
        // Without a stored access token the request passes through unchanged, with no
        // Authorization, Accept or Content-Type header added.
        if (it != null) {
            HttpRequestBuilder builder = request.newBuilder();
            builder.setUserProperty("Authorization", "Bearer ".concat(it));
            builder.setUserProperty("Accept", "application/json");
            builder.setUserProperty("Content-Type", "application/json");
            // Rebuilt so the headers set above are carried.
            request = new HttpRequest(builder);
        }

        return chain.proceed(request);
    }
}
