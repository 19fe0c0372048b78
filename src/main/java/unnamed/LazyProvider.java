/*
 * A shared singleton Provider2 whose get reads the value of a ValueHolder3 built with a
 * ProvidedValueFactory and casts it to ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LazyProvider implements Provider2 {

    public static final LazyProvider instance = new LazyProvider();
    public final ValueHolder3 lazy;

    public LazyProvider() {
        ProvidedValueFactory initializer = new ProvidedValueFactory();
        this.lazy = new ValueHolder3(initializer);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) lazy.value;
    }
}
