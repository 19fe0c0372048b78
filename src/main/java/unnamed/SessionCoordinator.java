package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class SessionCoordinator {
    public final Object[] dependencies;

    public SessionCoordinator(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
