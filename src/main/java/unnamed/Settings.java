package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class Settings {
    public final Object[] dependencies;

    public Settings(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
