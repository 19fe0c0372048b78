package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class NetworkInfo {
    public final Object[] dependencies;

    public NetworkInfo(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
