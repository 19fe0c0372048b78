package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class WeatherForecastRepository {
    public final Object[] dependencies;

    public WeatherForecastRepository(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
