package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ScopeProvider {
    public final Object[] dependencies;

    public ScopeProvider(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
