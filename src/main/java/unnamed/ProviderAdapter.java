package unnamed;

/**
 * AdapterRegistry entry that only holds a reference to its ProviderOwner.
 */
public final class ProviderAdapter implements AdapterRegistry.Entry {
    public final ProviderOwner provider;

    public ProviderAdapter(ProviderOwner provider) {
        this.provider = provider;
    }
}
