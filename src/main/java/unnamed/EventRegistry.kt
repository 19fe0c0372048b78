/*
 * Registers and unregisters observers, sinks and listeners; setCallback and addBridge have no
 * matching remove method.
 */
package unnamed

interface EventRegistry {
    fun addObserver(observer: LocationListenerCallbacks)

    fun removeObserver(observer: LocationListenerCallbacks)

    fun addSink(sink: EventSinkHandle)

    fun removeSink(sink: EventSinkHandle)

    fun setCallback(callback: Function0<Unit>)

    fun addListener(listener: RegistryListener)

    fun removeListener(listener: RegistryListener)

    fun addBridge(bridge: EventSinkHandle)
}
