package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class TrackingNotificationHelper {
    public final Object[] dependencies;

    public TrackingNotificationHelper(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
