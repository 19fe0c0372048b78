package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class AuthHelper {
    public final Object[] dependencies;

    public AuthHelper(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
