package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ChannelSource {
    public final Object[] dependencies;

    public ChannelSource(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
