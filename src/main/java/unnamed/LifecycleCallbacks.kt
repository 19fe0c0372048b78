/*
 * Optional start, pause, stop and event callbacks, all defaulting to no-ops.
 */
package unnamed

public interface LifecycleCallbacks {
    public suspend fun onEvent() {}

    public open fun stop() {}

    public open fun pause() {}

    public open fun start() {}
}
