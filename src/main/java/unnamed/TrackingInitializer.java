package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class TrackingInitializer implements Initializable {
    public final Object[] dependencies;

    public TrackingInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
