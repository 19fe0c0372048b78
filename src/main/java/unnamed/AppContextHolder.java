package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class AppContextHolder {
    public final Object[] dependencies;

    public AppContextHolder(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
