package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class TourSyncAgent {
    public final Object[] dependencies;

    public TourSyncAgent(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
