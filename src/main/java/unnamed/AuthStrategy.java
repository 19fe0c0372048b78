package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class AuthStrategy {
    public final Object[] dependencies;

    public AuthStrategy(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
