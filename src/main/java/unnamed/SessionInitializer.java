package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class SessionInitializer implements Initializable {
    public final Object[] dependencies;

    public SessionInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
