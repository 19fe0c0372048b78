/*
 * Presents a contiguous window of a shared backing array owned by root, covering elements[offset]
 * to elements[offset + length - 1], as a mutable list. Reads index straight into elements after
 * bounds checks against length. Structural changes walk up the parent chain to root, which does
 * the actual insertion or removal, and each level adjusts its own length and modCount on the way
 * back. Every method except subList first compares its modCount with root.modCount. Mutators also
 * call checkMutable, which throws UnsupportedOperationException while root.immutable is set.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays
import java.util.RandomAccess

/**
 * elements is a var because root may hand back a different array after an insert. parent is null
 * only for a view taken directly from root.
 */
internal class ArraySubList internal constructor(
    var elements: Array<Any?>,
    val offset: Int,
    var length: Int,
    val parent: ArraySubList?,
    val root: ObjectArrayList2,
) : ListBase(), RandomAccess, Serializable {

    init {
        // Starts level with root so a freshly made view passes checkForComodification.
        modCount = root.modCount
    }

    override val size: Int
        get() {
            checkForComodification()
            return length
        }

    override fun get(index: Int): Any? {
        checkForComodification()
        // The check is against length, not the array size, so slots past the view's end are
        // rejected even though they exist in the array. Example: offset 3, length 2, get(1) reads
        // elements[4], while get(2) fails.
        AbstractItemList.checkElementIndex(index, length)
        return elements[offset + index]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        checkForComodification()
        AbstractItemList.checkElementIndex(index, length)
        val oldValue = elements[offset + index]
        elements[offset + index] = element
        return oldValue
    }

    override fun add(index: Int, element: Any?) {
        checkMutable()
        checkForComodification()
        AbstractItemList.checkPositionIndex(index, length)
        // View-relative index is shifted to an absolute array index before going up the chain.
        insert(offset + index, element)
    }

    override fun add(element: Any?): Boolean {
        checkMutable()
        checkForComodification()
        insert(offset + length, element)
        return true
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        AbstractItemList.checkPositionIndex(index, length)
        val count = elements.size
        insertAll(offset + index, elements, count)
        // The result depends only on the size of the passed collection, so an empty collection
        // gives false.
        return count > 0
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        val count = elements.size
        insertAll(offset + length, elements, count)
        return count > 0
    }

    override fun clear() {
        checkMutable()
        checkForComodification()
        // The second argument is a count, so (offset, length) drops exactly this view's range.
        removeRangeInternal(offset, length)
    }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        checkForComodification()
        AbstractItemList.checkElementIndex(index, length)
        return removeInternal(offset + index)
    }

    override fun remove(element: Any?): Boolean {
        checkMutable()
        checkForComodification()
        // indexOf returns a view-relative index, which removeAt shifts by offset again.
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
        }
        return index >= 0
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        // offset and length travel up the parent chain to root.batchRemove. A positive count of
        // removed elements is reported as a change.
        return bulkRemove(offset, length, elements, false) > 0
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        return bulkRemove(offset, length, elements, true) > 0
    }

    override fun indexOf(element: Any?): Int {
        checkForComodification()
        for (i in 0 until length) {
            if (elements[offset + i] == element) {
                return i
            }
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        for (i in length - 1 downTo 0) {
            if (elements[offset + i] == element) {
                return i
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        checkForComodification()
        return length == 0
    }

    override fun iterator(): MutableIterator<Any?> = listIterator(0)

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()
        AbstractItemList.checkPositionIndex(index, length)
        return ArraySubListIterator(this, index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        AbstractItemList.checkRangeIndexes(fromIndex, toIndex, length)
        // Offsets compose. For a view at offset 3, subList(1, 3) gives offset 4 and length 2, with
        // this view as parent.
        return ArraySubList(elements, offset + fromIndex, toIndex - fromIndex, this, root)
    }

    override fun equals(other: Any?): Boolean {
        checkForComodification()
        if (other === this) return true
        if (other !is List<*>) return false
        val array = elements
        val count = length
        if (count != other.size) return false
        for (i in 0 until count) {
            if (array[offset + i] != other[i]) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        checkForComodification()
        val array = elements
        val count = length
        var result = 1
        for (i in 0 until count) {
            // Uses the standard List hash formula, so a view and any equal List hash alike.
            result = result * 31 + (array[offset + i]?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        checkForComodification()
        return subarrayContentToString(elements, offset, length, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> toArray(array: Array<T>): Array<T> {
        checkForComodification()
        val count = length
        if (array.size < count) {
            // If the given array is too small, a new array of the same runtime type is returned.
            return Arrays.copyOfRange(elements, offset, count + offset, array.javaClass)
        }
        (elements as Array<T>).copyInto(array, 0, offset, count + offset)
        // Follows the Collection.toArray(T[]) convention: the slot right after the copied elements
        // is nulled when there is room.
        if (length < array.size) {
            (array as Array<Any?>)[length] = null
        }
        return array
    }

    override fun toArray(): Array<Any?> {
        checkForComodification()
        return elements.copyOfRange(offset, length + offset)
    }

    private fun bulkRemove(
        fromIndex: Int,
        toIndex: Int,
        elements: Collection<Any?>,
        retainElements: Boolean
    ): Int {
        // Each ancestor shrinks by the same removed count as the recursion returns.
        if (parent != null) {
            val removed =
                parent.bulkRemove(fromIndex, toIndex, elements, retainElements)
            if (removed > 0) {
                modCount++
            }
            length -= removed
            return removed
        } else {
            val removed =
                root.batchRemove(fromIndex, toIndex, elements, retainElements)
            if (removed > 0) {
                modCount++
            }
            length -= removed
            return removed
        }
    }

    private fun checkForComodification() {
        if (root.modCount == this.modCount) return
        logger()
    }

    private fun checkMutable() {
        if (root.immutable) {
            throw UnsupportedOperationException()
        }
    }

    private fun insert(index: Int, element: Any?) {
        // Counted before delegating. Every ancestor does the same as the call climbs to root.
        modCount++
        if (parent != null)
            parent.insert(index, element)
        else
            with(ObjectArrayList2.EMPTY) {
                root.insertAt(index, element)
            }
        // Re-read after the insert in case root grew into a new array.
        elements = root.elementData
        length++
    }

    private fun insertAll(index: Int, elements: Collection<Any?>, elementsSize: Int) {
        modCount++
        if (parent != null)
            parent.insertAll(index, elements, elementsSize)
        else
            with(ObjectArrayList2.EMPTY) {
                root.insertAllAt(index, elements, elementsSize)
            }
        this.elements = root.elementData
        length += elementsSize
    }

    private fun removeInternal(index: Int): Any? {
        modCount++
        val oldValue: Any? =
            if (parent != null)
                parent.removeInternal(index)
            else
                with(ObjectArrayList2.EMPTY) {
                    root.removeElementAt(index)
                }
        length--
        return oldValue
    }

    // The second argument is the number of elements to remove, not an end index
    private fun removeRangeInternal(fromIndex: Int, count: Int) {
        // Unlike removeInternal, an empty range leaves modCount unchanged.
        if (count > 0) {
            modCount++
        }

        if (parent != null)
            parent.removeRangeInternal(fromIndex, count)
        else
            with(ObjectArrayList2.EMPTY) {
                root.removeRange(fromIndex, count)
            }
        length -= count
    }
}
