/*
 * Provider that builds a new FactoryImpl on each get call from five injected providers, fetching
 * every dependency at that moment rather than holding one.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FactoryProvider implements ValueSource2 {
    public final ValueProvider7 executorProvider;

    public final ValueProvider7 helperProvider;

    public final ConfigProvider configProvider;
    public final ValueProvider7 storeProvider;

    public final ValueProvider7 dispatcherProvider;

    public FactoryProvider(ValueProvider7 executorProvider, ValueProvider7 helperProvider, ConfigProvider configProvider, ValueProvider7 storeProvider, ValueProvider7 dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new FactoryImpl((Executor) this.executorProvider.get(), (ConfigLookup) this.helperProvider.get(), (Helper) this.configProvider.get(), (Store) this.storeProvider.get(), (Dispatcher) this.dispatcherProvider.get());
    }
}
