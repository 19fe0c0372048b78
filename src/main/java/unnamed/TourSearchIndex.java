package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class TourSearchIndex {
    public final Object[] dependencies;

    public TourSearchIndex(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
