/*
 * Exposes one slot of a MapBuilder, chosen by index, as a mutable map entry. The map's modCount is
 * captured when the entry is created, and every access compares it again, so any later structural
 * change invalidates the entry. setValue writes straight into the map's values array and allocates
 * that array on first use.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class MapEntryView<K, V>(
    private val map: MapBuilder<K, V>,
    private val index: Int
) : MutableMap.MutableEntry<K, V> {

    /**
     * Captured once; comparing against it makes a stale entry throw instead of reading a slot that
     * may now hold another key.
     */
    private val _modCount: Int = map.modCount
    private fun checkForComodification() {
        if (map.modCount != _modCount) throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }

    override val key: K
        get() {
            checkForComodification()
            return map.keys[index]
        }

    override val value: V
        get() {
            checkForComodification()
            // The non-null assertion assumes the values array has already been allocated.
            return map.values!![index]
        }

    override fun setValue(newValue: V): V {
        checkForComodification()
        map.ensureMutable()
        // The values array may still be null; it is then created with the keys array's length so
        // index stays in range.
        var values = map.values
        if (values == null) {
            // Lazily allocate the values array with the same capacity as the keys array
            val length = map.keys.size
            require(length >= 0) { "capacity must be non-negative." }
            @Suppress("UNCHECKED_CAST")
            values = arrayOfNulls<Any?>(length) as Array<V>
            map.values = values
        }
        val oldValue = values[index]
        values[index] = newValue
        return oldValue
    }

    /**
     * Follows the Map.Entry contract, so entries equal to other Map.Entry implementations hash
     * alike; a null key or value hashes as 0.
     */
    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun toString(): String = "$key=$value"
}
