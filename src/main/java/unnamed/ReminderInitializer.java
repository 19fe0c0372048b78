package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class ReminderInitializer implements Initializable {
    public final Object[] dependencies;

    public ReminderInitializer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
