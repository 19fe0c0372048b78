package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class WeatherRepository {
    public static final Object companion = null;

    public final Object[] dependencies;

    public WeatherRepository(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
