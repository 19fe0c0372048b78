package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class ExtendedInitializer implements Initializable {
    public final Object[] dependencies;

    public ExtendedInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
