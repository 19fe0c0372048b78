package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class NetworkStatus {
    public final Object[] dependencies;

    public NetworkStatus(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
