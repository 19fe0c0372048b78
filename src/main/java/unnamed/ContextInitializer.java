package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class ContextInitializer implements Initializable {
    public final Object[] dependencies;

    public ContextInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
