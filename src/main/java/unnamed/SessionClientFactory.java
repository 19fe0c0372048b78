/*
 * Builds a ThemeValueHolder for a string, pairing it with whatever the provider's singleton
 * component returns from get.
 */
package unnamed;

public final class SessionClientFactory implements ThemeValueHolder.Factory {
    public final SwitchingProvider provider;

    public SessionClientFactory(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ThemeValueHolder create(String str) {
        return new ThemeValueHolder(str, ((SingletonComponentImpl) this.provider.singletonCImpl).get());
    }
}
