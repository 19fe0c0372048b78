package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class SyncInitializer implements Initializable {
    public final Object[] dependencies;

    public SyncInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
