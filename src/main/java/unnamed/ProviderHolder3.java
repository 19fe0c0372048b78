/*
 * Singleton provider that wraps one ValueHolder3 in a MutableValue at construction and returns
 * that holder's current value on each get.
 */
package unnamed;

public final class ProviderHolder3 implements Provider2 {
    public static final ProviderHolder3 instance = new ProviderHolder3();
    public final MutableValue lazyValue;

    public ProviderHolder3() {
        ValueHolder3 value = new ValueHolder3();
        lazyValue = new MutableValue(value);
    }

    @Override
    public final Object get() {
        return lazyValue.value;
    }
}
