/*
 * Map subtype that adds no members of its own.
 */
package unnamed

interface ObservableMap2<K, V> : Map<K, V>
