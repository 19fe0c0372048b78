/*
 * A marked interface that extends KeyedMap with the same key and value types.
 */
package unnamed;

@ApiMarker
interface ScopedMap<K, V> extends KeyedMap<K, V> {
}
