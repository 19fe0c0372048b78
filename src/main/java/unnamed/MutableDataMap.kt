/*
 * A MutableMap that adds no members of its own.
 */
package unnamed

interface MutableDataMap<K, V> : MutableMap<K, V>
