package unnamed;

/**
 * Written from its caller (UserAgentInterceptor, which named it TokenRule, a merged name whose other
 * shapes are library copies): the User-Agent text that the interceptor sends, in message.
 */
public final class UserAgentSource {
    public final String message;

    public UserAgentSource(String message) {
        this.message = message;
    }
}
