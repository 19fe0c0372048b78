package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class WidgetInitializer implements Initializable {
    public final Object[] dependencies;

    public WidgetInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
