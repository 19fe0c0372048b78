package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ApiService {
    public final Object[] dependencies;

    public ApiService(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
