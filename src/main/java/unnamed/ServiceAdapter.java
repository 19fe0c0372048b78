package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ServiceAdapter {
    public final Object[] dependencies;

    public ServiceAdapter(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
