package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class FileStore {
    public final Object[] dependencies;

    public FileStore(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
