package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class NotificationSetup {
    public final Object[] dependencies;

    public NotificationSetup(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
