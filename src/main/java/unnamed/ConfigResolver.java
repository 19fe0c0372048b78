package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ConfigResolver {
    public final Object[] dependencies;

    public ConfigResolver(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
