package unnamed;

public final class DelegatingFactory
implements HttpCall.Factory {
    public final InstanceProvider provider;

    public DelegatingFactory(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final HttpCall newCall(HttpRequest httpRequest) {
        // Asks provider for a factory on every call rather than caching one.
        return ((HttpCall.Factory)this.provider.get()).newCall(httpRequest);
    }
}
