package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class OfflineMapController {
    public final Object[] dependencies;

    public OfflineMapController(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
