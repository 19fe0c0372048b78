package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class AccountInitializer implements Initializable {
    public final Object[] dependencies;

    public AccountInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
