/*
 * A growable list of nullable elements stored in elementData, where only the first elementCount
 * slots are live and size reports that count. Every insertion goes through makeRoom, which grows
 * the array when needed, shifts the tail right and raises elementCount, and the caller then writes
 * into the gap. Removals shift the tail left and clear the vacated slots. Each public mutator
 * first calls checkMutable, so a list flagged immutable, such as EMPTY, rejects changes, and
 * modCount is raised on structural changes and exposed through modCountOf.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays
import java.util.RandomAccess

class ObjectArrayList2(capacity: Int) : AbstractMutableList<Any?>(), RandomAccess, Serializable {
    /**
     * Number of live elements; array slots at or past this index hold no list content.
     */
    @JvmField
    var elementCount: Int = 0

    /**
     * When true, every public mutator throws UnsupportedOperationException through checkMutable,
     * while reads still work.
     */
    @JvmField
    var immutable: Boolean = false

    /**
     * Runs before elementData is allocated, so a negative capacity fails with
     * IllegalArgumentException instead of reaching arrayOfNulls.
     */
    init {
        require(capacity >= 0) { "capacity must be non-negative." }
    }

    @JvmField
    var elementData: Array<Any?> = arrayOfNulls(capacity)

    constructor() : this(10)

    override val size: Int get() = this.elementCount

    override fun iterator(): MutableIterator<Any?> {
        return listIterator(0)
    }

    override operator fun get(index: Int): Any? {
        AbstractItemList.checkElementIndex(index, this.elementCount)
        return this.elementData[index]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        AbstractItemList.checkElementIndex(index, elementCount)
        val old = elementData[index]
        elementData[index] = element
        return old
    }

    override fun add(element: Any?): Boolean {
        checkMutable()
        val oldSize = elementCount
        modCount++
        makeRoom(oldSize, 1)
        elementData[oldSize] = element
        return true
    }

    override fun add(index: Int, element: Any?) {
        checkMutable()
        AbstractItemList.checkPositionIndex(index, elementCount)
        modCount++
        makeRoom(index, 1)
        elementData[index] = element
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        val size = elements.size
        // Reports a change only for a non-empty collection, although insertAllAt bumps modCount
        // even when it is empty.
        insertAllAt(elementCount, elements, size)
        return size > 0
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkMutable()
        AbstractItemList.checkPositionIndex(index, elementCount)
        val n = elements.size
        insertAllAt(index, elements, n)
        return n > 0
    }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        AbstractItemList.checkElementIndex(index, elementCount)
        return removeElementAt(index)
    }

    override fun remove(element: Any?): Boolean {
        checkMutable()
        val index = indexOf(element)
        // Only the first equal element is removed.
        if (index >= 0) removeAt(index)
        return index >= 0
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        return batchRemove(0, elementCount, elements, false) > 0
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        return batchRemove(0, elementCount, elements, true) > 0
    }

    override fun clear() {
        checkMutable()
        removeRangeInternal(0, elementCount)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        AbstractItemList.checkPositionIndex(index, elementCount)
        return ObjectArrayListIterator(this, index)
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return listIterator(0)
    }

    override fun indexOf(element: Any?): Int {
        var i = 0
        while (i < this.elementCount) {
            if (this.elementData[i] == element) return i
            ++i
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        var i = this.elementCount - 1
        while (i >= 0) {
            if (this.elementData[i] == element) return i
            --i
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return elementCount == 0
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        AbstractItemList.checkRangeIndexes(fromIndex, toIndex, elementCount)
        return ArraySubList(this.elementData, fromIndex, toIndex - fromIndex, null, this)
    }

    override fun hashCode(): Int {
        var result = 1
        for (i in 0..<this.elementCount) {
            val elem = this.elementData[i]
            val elementHash = elem?.hashCode() ?: 0
            // Uses the same 31-based formula as java.util.List.hashCode, so [1, 2] gives (1 * 31 +
            // 1) * 31 + 2 = 994.
            result = result * 31 + elementHash
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is List<*> -> false
            // Any List, not only this class, compares equal when the sizes match and each position
            // holds an equal element.
            this.elementCount != other.size -> false
            else -> {
                for (i in 0..<this.elementCount) {
                    if (this.elementData[i] != other[i]) return false
                }
                true
            }
        }
    }

    override fun toString(): String {
        return BoundsViewModel.toString(this.elementData, 0, this.elementCount, this)
    }

    override fun <T> toArray(array: Array<T>): Array<T> {
        val count = this.elementCount
        // When the argument is too small, a fresh array of its runtime type, sized exactly, is
        // returned instead.
        if (array.size < count) {
            return Arrays.copyOfRange(this.elementData, 0, count, array.javaClass)
        }
        ZeroArrays.copy(0, 0, count, this.elementData, array)
        // When there is room to spare, the slot just after the last element is set to null to mark
        // the end.
        if (this.elementCount < array.size) {
            @Suppress("UNCHECKED_CAST")
            array[this.elementCount] = null as T
        }
        return array
    }

    override fun toArray(): Array<Any?> {
        return ZeroArrays.copyOf(0, this.elementCount, this.elementData)
    }

    fun insertAllAt(index: Int, items: Collection<Any?>, size: Int) {
        // Reads exactly size elements from the iterator into the gap that makeRoom opens, so size
        // must not exceed the collection's count.
        modCount++
        makeRoom(index, size)
        val iterator = items.iterator()
        for (i in 0..<size) {
            elementData[index + i] = iterator.next()
        }
    }

    fun insertAt(index: Int, element: Any?) {
        modCount++
        makeRoom(index, 1)
        elementData[index] = element
    }

    fun removeElementAt(index: Int): Any? {
        modCount++
        val data = elementData
        val prev = data[index]
        // Shifts the elements after index one slot left; for example, removing index 0 from [a, b,
        // c] leaves b, c, c before the last slot is nulled.
        ZeroArrays.copy(index, index + 1, elementCount, data, data)
        elementData[elementCount - 1] = null
        elementCount--
        return prev
    }

    fun removeRangeInternal(start: Int, count: Int) {
        // Removes count elements from start: the tail moves down and the last count slots go to
        // BoundsViewModel.fill, so [a, b, c, d, e] with start 1 and count 2 becomes [a, d, e].
        if (count > 0) modCount++
        ZeroArrays.copy(start, start + count, this.elementCount, elementData, elementData)
        BoundsViewModel.fill(elementCount - count, elementCount, elementData)
        elementCount -= count
    }

    // Keeps the elements whose membership in the collection equals the retain flag; returns how many were dropped
    fun batchRemove(start: Int, count: Int, elements: Collection<Any?>, retain: Boolean): Int {
        var checked = 0
        var kept = 0
        while (checked < count) {
            val index = start + checked
            // Compacts in place by moving each kept element down to start + kept; removing {b}
            // from [a, b, c] writes c to index 1, so kept is 2 and toRemove is 1.
            if (elements.contains(elementData[index]) == retain) {
                elementData[start + kept] = elementData[index]
                kept++
            }
            checked++
        }

        val toRemove = count - kept

        ZeroArrays.copy(start + kept, start + count, this.elementCount, elementData, elementData)
        BoundsViewModel.fill(elementCount - toRemove, elementCount, elementData)

        if (toRemove > 0) modCount++

        this.elementCount -= toRemove
        return toRemove
    }

    // Grows the storage if needed and opens a gap of n slots at the index
    fun makeRoom(index: Int, n: Int) {
        val requiredCapacity = elementCount + n
        // A negative sum means elementCount + n overflowed Int, which is reported as
        // OutOfMemoryError.
        if (requiredCapacity < 0) {
            throw OutOfMemoryError()
        }
        var data = elementData
        if (requiredCapacity > data.size) {
            // For example, with ten slots full and one element added, requiredCapacity 11 exceeds
            // 10, so the array is copied at the size from AbstractItemList.newCapacity, padded
            // with nulls.
            val newCap = AbstractItemList.newCapacity(data.size, requiredCapacity)
            data = elementData.copyOf(newSize = newCap)
            elementData = data
        }
        // Moves the elements from index onward n slots right, and elementCount then covers the
        // gap, which the caller must fill.
        ZeroArrays.copy(index + n, index, elementCount, data, data)
        elementCount += n
    }

    fun checkMutable() {
        if (!this.immutable) return
        throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY: ObjectArrayList2 = ObjectArrayList2(0).apply {
            // Shared empty instance whose flag makes its public mutators throw.
            this.immutable = true
        }

        @JvmStatic
        fun modCountOf(objectArrayList: ObjectArrayList2): Int = objectArrayList.modCount
    }
}
