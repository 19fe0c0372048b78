package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class RemoteDataSource {
    public final Object[] dependencies;

    public RemoteDataSource(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
