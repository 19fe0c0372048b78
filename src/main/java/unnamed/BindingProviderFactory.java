/*
 * Turns a default value provider into bindings: each create call wraps this factory, and with it
 * provider, in a new ProviderBinding.
 */
package unnamed;


public final class BindingProviderFactory implements Factory {
    public final ValueProvider provider;

    public BindingProviderFactory(String name, DefaultValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Binding create(Scope scope, Key key, Environment environment) {
        return new ProviderBinding(scope, environment, this);
    }
}
