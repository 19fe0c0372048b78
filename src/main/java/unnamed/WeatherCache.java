package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class WeatherCache {
    public final Object[] dependencies;

    public WeatherCache(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
