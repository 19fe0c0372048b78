package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class LifecycleInitializer implements Initializable {
    public final Object[] dependencies;

    public LifecycleInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
