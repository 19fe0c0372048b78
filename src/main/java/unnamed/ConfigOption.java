package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ConfigOption {
    public final Object[] dependencies;

    public ConfigOption(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
