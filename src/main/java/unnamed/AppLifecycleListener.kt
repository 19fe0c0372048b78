/*
 * Adds no members of its own and only re-exposes AppLifecycleObserver under this name.
 */
package unnamed

public interface AppLifecycleListener : AppLifecycleObserver
