package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class TourDataRepository {
    public final Object[] dependencies;

    public TourDataRepository(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
