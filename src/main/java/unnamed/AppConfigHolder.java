package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class AppConfigHolder {
    public final Object[] dependencies;

    public AppConfigHolder(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
