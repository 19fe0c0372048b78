package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ServiceRegistry {
    public final Object[] dependencies;

    public ServiceRegistry(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
