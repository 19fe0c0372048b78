package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class ComponentInitializer implements Initializable {
    public final Object[] dependencies;

    public ComponentInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
