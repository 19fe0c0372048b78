/*
 * Builds a fresh cache and a handler bound to this instance, then registers a RegistryCallback
 * under "icg". A Throwable from registering is logged under the same key and swallowed, so
 * construction completes. The analytics argument is only null-checked.
 */
package unnamed;

import androidx.constraintlayout.core.state.RegistryCallback;

public final class RegistryInitializer {
    public static final int DEFAULT_FLAGS = 0;
    public final ActivityHost registry;
    public final RegistryCache cache;
    public final RegistryHandler handler;

    public RegistryInitializer(final ActivityHost registry, final EventTracker analytics) {
        registry.getClass();
        analytics.getClass();
        this.registry = registry;
        this.cache = new RegistryCache();
        this.handler = new RegistryHandler(this);
        try {
            registry.trackEvent("icg", new RegistryCallback(this));
        } catch (final Throwable t) {
            EventLogStore.logError("icg", "init(): ", t);
        }
    }
}
