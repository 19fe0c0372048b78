package unnamed;

public final class UserAgentInterceptor implements ResultFactory {
    public final TokenRule userAgentSource;

    public UserAgentInterceptor(TokenRule userAgentSource) {
        this.userAgentSource = userAgentSource;
    }

    /**
     * Every outgoing request carries the User-Agent header from the source's message and is then
     * passed on down the chain.
     */
    @Override
    public final CallResponse createSession(InterceptorChain chain) {
        AppDataHub builder = chain.request.newBuilder();
        builder.setUserProperty("User-Agent", this.userAgentSource.message);
        return chain.proceed(new HttpRequest(builder));
    }
}
