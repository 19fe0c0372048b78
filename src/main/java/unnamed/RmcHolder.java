package unnamed;

/**
 * Holds one ClientCache reference and adds no behaviour of its own.
 */
public final class RmcHolder {

    public final ClientCache source;

    public RmcHolder(ClientCache clientCache) {
        this.source = clientCache;
    }
}
