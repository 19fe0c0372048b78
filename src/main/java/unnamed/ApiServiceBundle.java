package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ApiServiceBundle {
    public final Object[] dependencies;

    public ApiServiceBundle(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
