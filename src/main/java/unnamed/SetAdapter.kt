/*
 * Exposes an open-addressing hash set as a MutableSet and forwards most calls to it. Bulk add and
 * remove work on the set's internals directly. Additions fill a slot and link it to the end of an
 * insertion-order list through head, tail and packed links. Removal probes the metadata in groups
 * to find each element's slot. Both return whether the element count changed.
 */
package unnamed

public class SetAdapter
constructor(val source: OpenHashSet) : MutableSet<Any?>, MarkerSequence {
    // This is the same object as source; the code uses both names.
    val set: OpenHashSet = source

    override val size: Int
        get() = source.count

    override fun add(element: Any?): Boolean {
        return set.add(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
            val set = set
            val toAdd = elements

            // The return value compares the count before and after, so adding only duplicates
            // returns false.
            val previousCount = set.count

            toAdd.forEach {

                // Elements already present are skipped and keep their place in the order.
                if (set.contains(it)) return@forEach
                val index = set.findInsertIndex(it)
                set.elements[index] = it
                val links = set.links
                val tail = set.tail
                // Append after the current tail: previous = tail, next = none
                links[index] = tail.toLong() and 0x7FFFFFFFL or 0x3FFFFFFF80000000L
                // Int.MAX_VALUE marks no element; on an empty list there is no old tail to relink,
                // and the new slot also becomes head.
                if (tail != Int.MAX_VALUE) {
                    // The old tail's next field is replaced by the new index, and its other bits
                    // are kept.
                    links[tail] = ((index.toLong() and 0x7FFFFFFFL) shl 31) or
                            (links[tail] and 0x3FFFFFFF80000000L.inv())
                }
                set.tail = index
                if (set.head == Int.MAX_VALUE) set.head = index
            }

            return previousCount != set.count

    }

    override fun clear() {
        return set.clear()
    }

    override fun contains(element: Any?): Boolean {
        return source.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.all { source.contains(it) }
    }

    // Equality and hash both come from the backing set, so two adapters match when their sets do.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is SetAdapter -> source == other.source

            else -> false
        }
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun isEmpty(): Boolean {
        return source.count == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return ItemIterator(this)
    }

    override fun remove(element: Any?): Boolean {
        return set.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
            val set = set
            val toRemove = elements

            val previousCount = set.count
            toRemove.forEach {
                // Probe the table in groups of 8 slots, comparing the 7-bit hash tag of each slot
                val scrambled = (it?.hashCode() ?: 0) * -862048943
                val hash = scrambled xor (scrambled shl 16)
                val hashTag = hash and 0x7f
                val mask = set.capacityMask
                var probeOffset = (hash ushr 7) and mask
                var probeIndex = 0
                var found = -1
                search@ while (true) {
                    val metadata = set.metadata
                    val slot = probeOffset shr 3
                    val shift = (probeOffset and 7) shl 3
                    // Eight metadata bytes starting at probeOffset are read as one long, joining
                    // two words when the offset is not a multiple of 8; the sign-shift term zeroes
                    // the upper word when shift is 0.
                    val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                            (metadata[slot] ushr shift)
                    val matched = (hashTag * 72340172838076673L) xor group
                    var bits = matched.inv() and (matched - 72340172838076673L) and 0x7F7F7F7F7F7F7F7FL.inv()
                    while (bits != 0L) {
                        // Each matching tag byte names a candidate slot, and the stored element is
                        // compared to rule out tag collisions.
                        val index = ((bits.countTrailingZeroBits() shr 3) + probeOffset) and mask
                        if (set.elements[index] == it) {
                            found = index
                            break@search
                        }
                        bits = bits and (bits - 1L)
                    }
                    // An empty slot in this group ends the search
                    if ((group and (group.inv() shl 6) and 0x7F7F7F7F7F7F7F7FL.inv()) != 0L) {
                        break
                    }
                    // The step grows by 8 each round, so offsets advance by 8, then 16, then 24
                    // slots, wrapped by the mask.
                    probeIndex += 8
                    probeOffset = (probeOffset + probeIndex) and mask
                }
                // Elements that are not found are ignored.
                if (found >= 0) {
                    set.removeElementAt(found)
                }
            }
            return previousCount != set.count

    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return set.retainAll(elements)    }

    override fun toString(): String {
        return source.toString()
    }

}
