/*
 * Analytics tracker that acts only on events: setUserId does nothing, and setUserProperty only
 * null-checks the key. logEvent null-checks both arguments, then launches a coroutine in the tour
 * scope with this tracker, the name and the params, and returns without waiting for it.
 */
package unnamed;

import java.util.Map;

public final class ScopedRecorder implements AnalyticsTracker {
    public final EventStore store;
    public final TourScope scope;

    public ScopedRecorder(EventStore eventStore, TourScope tourScope) {
        eventStore.getClass();
        tourScope.getClass();
        this.store = eventStore;
        this.scope = tourScope;
    }

    @Override
    public final void setUserProperty(Object value, String key) {
        key.getClass();
    }

    @Override
    public final void setUserId(String id) {
    }

    @Override
    public final void logEvent(String name, Map params) {
        name.getClass();
        params.getClass();
        CoroutineBlock2 coroutineBlock2 = new CoroutineBlock2((byte) 12, null, this, name, params);
        CoroutineLauncher.launch(this.scope, null, null, coroutineBlock2, 3);
    }
}
