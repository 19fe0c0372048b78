/*
 * Builds a TrackingStatusManager for a coroutine scope passed in by the caller. Its other three
 * constructor arguments come from providers on the shared app component, and each create call asks
 * those providers again.
 */
package unnamed;

public final class ComponentFactory implements ProviderFactory2 {
    public final SwitchingProvider component;

    public ComponentFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // unnamed.ProviderFactory2
    public final TrackingStatusManager create(kotlinx.coroutines.CoroutineScope defaultValue) {
        return new TrackingStatusManager(defaultValue, this.component.appComponent.provideOfflineMapRepository.get(), this.component.appComponent.provideOfflineMapManager.get(), this.component.appComponent.provideSessionScope.get());
    }
}
