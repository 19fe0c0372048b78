package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class PairInitializer implements Initializable {
    public final Object[] dependencies;

    public PairInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
