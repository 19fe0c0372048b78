/*
 * Contract for a slot-based key store: size and occupancy properties, per-index key and value
 * lookup, resize and reset.
 */
package unnamed

interface IndexedKeyStore {
    val capacity: Int
    val mask: Int
    val hashOfKey: Int
    val index: Int
    val key: Any
    val count: Long
    val isEmpty: Boolean
    val isFull: Boolean
    val slotCount: Int
    fun getKey(index: Int): Any
    fun valueAt(i: Int): Long
    fun resize(index: Int, offset: Int, width: Int, height: Int)
    fun reset()
}
