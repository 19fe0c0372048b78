package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class WeatherInitializer implements Initializable {
    public final Object[] dependencies;

    public WeatherInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
