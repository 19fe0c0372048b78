package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ForecastSource {
    public final Object[] dependencies;

    public ForecastSource(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
