/*
 * Supplies one shared instance whose get returns the value held by a LazyValue built over a
 * DefaultValueFactory, cast to a ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LazyProviderHolder implements ValueProvider {
    public static final LazyProviderHolder INSTANCE = new LazyProviderHolder();
    public final LazyValue provider;

    public LazyProviderHolder() {
        DefaultValueFactory factory = new DefaultValueFactory();
        provider = new LazyValue(factory);
    }

    @Override
    public Object get() {
        return (ProvidedValue) provider.getValue();
    }
}
