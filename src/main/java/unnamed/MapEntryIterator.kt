/*
 * Iterates a CacheMap2 by position and returns itself from next as the current entry, so key,
 * value, equals, hashCode and setValue all act on the slot at index. entryValid is set by next and
 * cleared by remove. While it is false, the entry members report through Logger3 and return null,
 * false or 0.
 */
package unnamed

class MapEntryIterator(val container: CacheMap2) : MutableIterator<Any?>, MutableMap.MutableEntry<Any?, Any?> {
    override val key: Any?
        get() {
            if(!entryValid) {
                Logger3.report("This container does not support retaining Map.Entry objects")
                return null
            }

            return container.getKeyAt(index)
        }

    override val value: Any?
        get() {
            if(!entryValid) {
                Logger3.report("This container does not support retaining Map.Entry objects")
                return null
            }

            return container.getValueAt(index)
        }

    override fun equals(other: Any?): Boolean {
        if(!entryValid) {
            Logger3.report("This container does not support retaining Map.Entry objects")
            return false
        }

        return other is Map.Entry<*, *> &&
            other.key == container.getKeyAt(index) &&
            other.value == container.getValueAt(index)
    }

    override fun hashCode() = if(!entryValid) {
        Logger3.report("This container does not support retaining Map.Entry objects")
        0
    }
    else {
        container.getKeyAt(index).hashCode() xor container.getValueAt(index).hashCode()
    }

    var index = -1
    /**
     * Captured once from container.size; only remove adjusts it, so other size changes during
     * iteration are not seen.
     */
    var lastIndex = container.size - 1
    var entryValid = false

    override fun hasNext() = index < lastIndex

    override fun next(): Any? {
        if(!hasNext()) {
            Preconditions2.noSuchElement()
            return null
        }

        index++
        entryValid = true

        return this
    }

    override fun remove() {
        if(!entryValid) {
            io.sentry.f2.h()
            return
        }

        // Removing at index and then stepping index and lastIndex back keeps the walk aligned.
        // Starting from index 2, the element at 2 is removed and index becomes 1, so the next call
        // to next lands on the element that shifted into slot 2.
        container.removeAt(index--)
        lastIndex--
        entryValid = false
    }

    override fun setValue(newValue: Any?): Any? {
        if(!entryValid) {
            Logger3.report("This container does not support retaining Map.Entry objects")
            return null
        }

        return container.setValueAt(index, newValue)
    }

    override fun toString() = "$key=$value"
}
