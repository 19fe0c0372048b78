/*
 * Extends ReadableKeyedMap with putEntry and remove, which take String keys rather than K and each
 * return a KeyedMap.
 */
package unnamed

interface KeyedMap<K, V> : ReadableKeyedMap<K, V> {
    fun putEntry(
        key: String,
        state: PinState,
    ): KeyedMap<K, V>

    fun remove(key: String): KeyedMap<K, V>

    interface KeyedMapView<K, V> : Map<K, V>, TrackedEvent
}
