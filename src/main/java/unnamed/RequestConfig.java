package unnamed;

import java.util.Map;

/**
 * Holds a request's name, parameters, credentials and policy in final fields; the parameter map is
 * stored exactly as given, not copied, so later changes to it show through.
 */
public final class RequestConfig {
    public final RequestCredentials credentials;
    public final String name;
    public final Map parameters;
    public final RequestPolicy policy;

    public RequestConfig(String name, Map parameters, RequestCredentials credentials, RequestPolicy policy) {
        this.name = name;
        this.parameters = parameters;
        this.credentials = credentials;
        this.policy = policy;
    }
}
