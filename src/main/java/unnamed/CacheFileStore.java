package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class CacheFileStore {
    public final Object[] dependencies;

    public CacheFileStore(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
