package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class TourActivityRepository {
    public final Object[] dependencies;

    public TourActivityRepository(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
