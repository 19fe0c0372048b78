/*
 * Growable array-backed list of nullable elements whose live part is elements from 0 until size.
 * Inserts grow the backing array when needed, then shift the tail right with copyInto before
 * writing; removals shift left and null the freed slots, so they hold no references. Indices are
 * not checked against size here, so callers must pass 0 to size for inserts and 0 until size for
 * removals. asList returns one cached wrapper over this instance.
 */
package unnamed

import java.util.RandomAccess
import kotlin.math.max

class ObjectArrayList<T>(var size: Int, var elements: Array<T?>) : RandomAccess {

    /**
     * Created by the first asList call and reused afterward.
     */
    var asListView: MutableList<T>? = null

    fun insertAt(index: Int, element: T?) {
        val newSize = size + 1
        if (elements.size < newSize) grow(newSize)
        // copyInto copes with overlapping ranges, so the in-place right shift is sound; with index
        // equal to size nothing moves.
        elements.copyInto(elements, index + 1, index, size)
        elements[index] = element
        size++
    }

    fun append(element: T?) {
        val newSize = size + 1
        if (elements.size < newSize) grow(newSize)
        elements[size] = element
        size++
    }

    fun insertFrom(index: Int, other: ObjectArrayList<T>) {
        val len = other.size
        // An empty source returns before growing or shifting.
        if (len == 0) return
        val newSize = size + len
        if (elements.size < newSize) grow(newSize)
        // Opens a gap of len slots at index, then fills it from the start of other's elements.
        elements.copyInto(elements, index + len, index, size)
        other.elements.copyInto(elements, index, 0, len)
        size += len
    }

    fun insertListAt(index: Int, elements: List<T>) {
        if (elements.isEmpty()) return
        val len = elements.size
        val newSize = size + len
        if (this.elements.size < newSize) grow(newSize)
        this.elements.copyInto(this.elements, index + len, index, size)
        for (i in elements.indices) {
            this.elements[index + i] = elements[i]
        }
        size += len
    }

    /**
     * Unlike insertListAt, this reports the outcome: false only for an empty collection.
     */
    fun insertCollectionAt(index: Int, elements: Collection<T>): Boolean {
        if (elements.isEmpty()) return false
        val len = elements.size
        val newSize = size + len
        if (this.elements.size < newSize) grow(newSize)
        this.elements.copyInto(this.elements, index + len, index, size)
        // Writes in the collection's iteration order, which must yield exactly size elements since
        // len came from size.
        elements.forEachIndexed { i, el -> this.elements[index + i] = el }
        size += len
        return true
    }

    fun asList(): MutableList<T> {
        if (asListView == null) {
            asListView = WrappedMutableList(this, 1.toByte()) as MutableList<T>
        }
        return asListView!!
    }

    fun clear() {
        // Nulls each live slot so references are released; capacity stays the same.
        for (i in 0 until size) {
            elements[i] = null
        }
        size = 0
    }

    fun contains(element: T?): Boolean {
        for (i in 0 until size) {
            // Kotlin == is null-safe, so a null argument matches a null slot and other values
            // compare with equals.
            if (elements[i] == element) return true
        }
        return false
    }

    fun indexOf(element: T?): Int {
        for (i in 0 until size) {
            // Returns the first match, so with duplicates remove deletes only the earliest one.
            if (element == elements[i]) return i
        }
        return -1
    }

    fun remove(element: T?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    fun removeAt(index: Int): T? {
        val value = elements[index]
        // Removing the last element needs no shift.
        if (index != size - 1) {
            elements.copyInto(elements, index, index + 1, size)
        }
        // Decrementing first makes the nulled slot the old last element.
        size--
        elements[size] = null
        return value
    }

    /**
     * Removes the range from fromIndex up to but excluding toIndex, and an empty or reversed range
     * does nothing. With size 5, removing 1 to 3 moves elements 3 and 4 into slots 1 and 2, nulls
     * slots 3 and 4 and leaves size 3.
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex > fromIndex) {
            // When toIndex equals size nothing follows the range, so only the tail is cleared.
            if (toIndex < size) {
                elements.copyInto(elements, fromIndex, toIndex, size)
            }
            val newSize = size - (toIndex - fromIndex)
            for (i in newSize until size) {
                elements[i] = null
            }
            size = newSize
        }
    }

    fun grow(minCapacity: Int) {
        val oldSize = elements.size
        // Doubles capacity unless more is required: capacity 4 with minCapacity 5 gives 8, and
        // capacity 0 with minCapacity 1 gives 1.
        val newSize = max(minCapacity, oldSize * 2)
        // The fresh array starts all null, which keeps the slots past size null.
        val newElements = arrayOfNulls<Any>(newSize)
        elements.copyInto(newElements, 0, 0, oldSize)
        @Suppress("UNCHECKED_CAST")
        elements = newElements as Array<T?>
    }
}
