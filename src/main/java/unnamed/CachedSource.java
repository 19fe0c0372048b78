package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class CachedSource {
    public final Object[] dependencies;

    public CachedSource(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
