/*
 * Exposes two dependencies to implementers, a ServiceProvider and a MapLibreLogger.
 */
package unnamed;

public interface ProviderHolder {
    ServiceProvider getFirstProvider();

    MapLibreLogger getSecondProvider();
}
