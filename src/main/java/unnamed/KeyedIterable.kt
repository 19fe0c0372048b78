/*
 * Lets callers walk the keys and fetch the item under each.
 */
package unnamed

interface KeyedIterable<T, K> {
    fun keyIterator(): Iterator<K>
    fun getByKey(key: K): T
}
