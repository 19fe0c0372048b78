package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class SystemClockSource {
    public final Object[] dependencies;

    public SystemClockSource(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
