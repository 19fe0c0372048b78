/*
 * Registers callbacks together with the executor each should run on, in a map keyed by type. Both
 * registration paths store into one ConcurrentHashMap, created on first use under the UiUtils
 * class key, and addListener uses the direct executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 implements ListenerRegistry, ExecutorRegistry {
    public final HashMap listenersByType;
    public ArrayDeque pending;

    public ListenerRegistry2() {
        DirectExecutor defaultExecutor = DirectExecutor.INSTANCE;
        this.listenersByType = new HashMap<>();
        this.pending = new ArrayDeque<>();
    }

    @Override
    public final void addListener(final SerializationErrors errors) {
        this.addListenerOn(DirectExecutor.INSTANCE, errors);
    }

    @Override
    public final void addListenerOn(final Executor executor, final Callback callback) {
        synchronized (this) {
            // The inner map is created while holding the object lock, so two concurrent first
            // registrations cannot each install their own map.
            if (!this.listenersByType.containsKey(UiUtils.class)) {
                final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                this.listenersByType.put(UiUtils.class, concurrentHashMap);
            }
            final ConcurrentHashMap o = (ConcurrentHashMap) this.listenersByType.get(UiUtils.class);
            // Registering the same callback again replaces its executor instead of adding a second
            // entry.
            o.put(callback, executor);
        }
    }
}
