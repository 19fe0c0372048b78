package unnamed;

/**
 * Startup work bound by AppGraph with the dependencies it is given.
 */
public final class DebugToolsHook implements Initializable {
    public final Object[] dependencies;

    public DebugToolsHook(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void initialize() {
    }
}
