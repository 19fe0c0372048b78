package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class CacheInitializer implements Initializable {
    public final Object[] dependencies;

    public CacheInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
