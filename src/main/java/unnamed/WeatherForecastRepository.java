package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class WeatherForecastRepository {
    public final Object[] dependencies;

    public WeatherForecastRepository(Object... dependencies) {
        this.dependencies = dependencies;
    }

    /** The place's forecast over the weather service API (the second dependency), once collected; null where it has none. */
    public final kotlinx.coroutines.flow.Flow<WeatherForecastData> forecastFor(GeoLocation2 location) {
        return WeatherForecasts.fetch((WeatherServiceApi) dependencies[1], location);
    }
}
