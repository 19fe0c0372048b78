/*
 * Implements MutableList by switching on kind and forwarding each call to one of two backing
 * collections. Most calls forward to the backing type's own method, after an index check from
 * IndexChecks or VectorIndexChecks when an index is involved. Indexed insert, indexed bulk insert,
 * lastIndexOf, retainAll and the vector paths of set and get work directly on the backing content
 * array and size. Iterators and sublists are WrappedListIterator and WrappedSubList over this
 * wrapper.
 */
package unnamed

/**
 * List view over either an [ObjectArrayList] (kind 0) or an [ObjectVector] (any other kind).
 */
internal class WrappedMutableList(
    val delegate: Any,
    private val kind: Byte,
) : MutableList<Any?> {

    override val size: Int
        get() = when (kind.toInt()) {
            0 -> (delegate as ObjectArrayList).size
            else -> (delegate as ObjectVector).size
        }

    /**
     * The vector path writes the content array directly and returns the old value, e.g. set(1, x)
     * on [a, b] returns b.
     */
    override fun set(index: Int, it: Any?): Any? = when (kind.toInt()) {
        0 -> {
            IndexChecks.checkIndex(index, this)
            (delegate as ObjectArrayList).set(index, it)
        }
        else -> {
            VectorIndexChecks.checkIndex(index, this)
            val content = (delegate as ObjectVector).content
            val previous = content[index]
            content[index] = it
            previous
        }
    }

    /**
     * Any index from 0 to size inclusive is accepted; other values reach throwIndexOutOfBounds.
     * E.g. add(1, x) on [a, b, c] grows capacity if needed, moves b and c one slot later, writes x
     * at 1 and sets size to 4.
     */
    override fun add(index: Int, it: Any?) {
        when (kind.toInt()) {
            0 -> {
                val list = delegate as ObjectArrayList
                if (index >= 0) {
                    var newSize = list.size
                    if (index <= newSize) {
                        newSize++
                        val oldContent = list.content
                        if (oldContent.size < newSize) {
                            list.resizeStorage(newSize, oldContent)
                        }
                        // content is read again because resizeStorage may have replaced the array.
                        val content = list.content
                        val currentSize = list.size
                        // An insert at index size appends, so there is nothing to shift.
                        if (index != currentSize) {
                            ArrayUtils.copyRange(index + 1, index, currentSize, content, content)
                        }
                        content[index] = it
                        list.size++
                        return
                    }
                }
                list.throwIndexOutOfBounds(index)
            }
            else -> (delegate as ObjectVector).add(index, it)
        }
    }

    override fun get(index: Int): Any? = when (kind.toInt()) {
        0 -> {
            IndexChecks.checkIndex(index, this)
            (delegate as ObjectArrayList).get(index)
        }
        else -> {
            VectorIndexChecks.checkIndex(index, this)
            (delegate as ObjectVector).content[index]
        }
    }

    override fun removeAt(index: Int): Any? = when (kind.toInt()) {
        0 -> {
            IndexChecks.checkIndex(index, this)
            (delegate as ObjectArrayList).removeAt(index)
        }
        else -> {
            VectorIndexChecks.checkIndex(index, this)
            (delegate as ObjectVector).removeAt(index)
        }
    }

    override fun indexOf(
        element: Any?,
    ): Int = when (kind.toInt()) {
        0 -> (delegate as ObjectArrayList).indexOf(element)
        else -> (delegate as ObjectVector).indexOf(element)
    }

    /**
     * Scans from the end, so the first match found is the highest index, e.g. b in [a, b, b] gives
     * 2; the list path handles null separately, and == already covers null on the vector path.
     */
    override fun lastIndexOf(
        element: Any?,
    ): Int = when (kind.toInt()) {
        0 -> {
            val list = delegate as ObjectArrayList
            val content = list.content
            if (element == null) {
                for (i in list.size - 1 downTo 0) {
                    if (content[i] == null) return i
                }
            } else {
                for (i in list.size - 1 downTo 0) {
                    if (element == content[i]) return i
                }
            }
            -1
        }
        else -> {
            val vector = delegate as ObjectVector
            val content = vector.content
            for (i in vector.size - 1 downTo 0) {
                if (element == content[i]) return i
            }
            -1
        }
    }

    /**
     * Only 0 or 1 is passed on, so every nonzero kind reaches the iterator as 1.
     */
    override fun listIterator(): MutableListIterator<Any?> = when (kind.toInt()) {
        0 -> WrappedListIterator(this, 0, 0)
        else -> WrappedListIterator(this, 0, 1)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> = when (kind.toInt()) {
        0 -> WrappedListIterator(this, index, 0)
        else -> WrappedListIterator(this, index, 1)
    }

    override fun iterator(): MutableIterator<Any?> = listIterator()

    override fun remove(element: Any?): Boolean = when (kind.toInt()) {
        0 -> (delegate as ObjectArrayList).remove(element)
        else -> (delegate as ObjectVector).remove(element)
    }

    override fun subList(
        fromIndex: Int,
        toIndex: Int,
    ): MutableList<Any?> = when (kind.toInt()) {
        0 -> {
            IndexChecks.checkSubListIndex(fromIndex, toIndex, this)
            WrappedSubList(this, fromIndex, toIndex, 0)
        }
        else -> {
            VectorIndexChecks.checkSubListIndex(fromIndex, toIndex, this)
            WrappedSubList(this, fromIndex, toIndex, 1)
        }
    }

    override fun add(it: Any?): Boolean = when (kind.toInt()) {
        0 -> {
            (delegate as ObjectArrayList).add(it)
            true
        }
        else -> {
            (delegate as ObjectVector).add(it)
            true
        }
    }

    /**
     * The list path appends one element at a time and reports whether the size changed, so an
     * empty collection gives false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean = when (kind.toInt()) {
        0 -> {
            val list = delegate as ObjectArrayList
            val initialSize = list.size
            for (element in elements) {
                list.add(element)
            }
            initialSize != list.size
        }
        else -> {
            val vector = delegate as ObjectVector
            vector.addAll(vector.size, elements)
        }
    }

    /**
     * The index may be from 0 to size. E.g. inserting [x, y] at 1 into [a, b, c] moves b and c to
     * slots 3 and 4, writes x and y to slots 1 and 2, and sets size to 5; an empty collection
     * returns false after the index check.
     */
    override fun addAll(
        index: Int,
        elements: Collection<Any?>,
    ): Boolean = when (kind.toInt()) {
        0 -> {
            val list = delegate as ObjectArrayList
            if (index < 0 || index > list.size) {
                list.throwIndexOutOfBounds(index)
            }
            if (elements.isEmpty()) {
                false
            } else {
                val newSize = list.size + elements.size
                val oldContent = list.content
                if (oldContent.size < newSize) {
                    list.resizeStorage(newSize, oldContent)
                }
                val content = list.content
                if (index != list.size) {
                    ArrayUtils.copyRange(index + elements.size, index, list.size, content, content)
                }
                elements.forEachIndexed { position, element ->
                    content[position + index] = element
                }
                // size is raised only after the elements are written, so list.size above still
                // refers to the old end.
                list.size = elements.size + list.size
                true
            }
        }
        else -> (delegate as ObjectVector).addAll(index, elements)
    }

    override fun clear() {
        when (kind.toInt()) {
            0 -> (delegate as ObjectArrayList).clear()
            else -> (delegate as ObjectVector).clear()
        }
    }

    /**
     * The list path tests membership through indexOf, and the vector path uses its own contains.
     */
    override fun contains(element: Any?): Boolean = when (kind.toInt()) {
        0 -> (delegate as ObjectArrayList).indexOf(element) >= 0
        else -> (delegate as ObjectVector).contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean = when (kind.toInt()) {
        0 -> {
            val list = delegate as ObjectArrayList
            for (element in elements) {
                if (list.indexOf(element) < 0) return false
            }
            true
        }
        else -> {
            val vector = delegate as ObjectVector
            for (element in elements) {
                if (!vector.contains(element)) return false
            }
            true
        }
    }

    override fun isEmpty(): Boolean = when (kind.toInt()) {
        0 -> (delegate as ObjectArrayList).isEmpty()
        else -> (delegate as ObjectVector).size == 0
    }

    /**
     * Calls remove once for each member of elements and returns true only if the size dropped; the
     * vector path returns false at once for an empty collection.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean = when (kind.toInt()) {
        0 -> {
            val list = delegate as ObjectArrayList
            val initialSize = list.size
            for (element in elements) {
                list.remove(element)
            }
            initialSize != list.size
        }
        else -> {
            val vector = delegate as ObjectVector
            if (!elements.isEmpty()) {
                val initialSize = vector.size
                for (element in elements) {
                    vector.remove(element)
                }
                if (initialSize != vector.size) return true
            }
            false
        }
    }

    /**
     * Both paths walk from the highest index down, so each removeAt shifts only slots that have
     * already been checked. E.g. retaining [a] in [b, a, c] removes index 2 and then index 0,
     * which leaves [a].
     */
    override fun retainAll(elements: Collection<Any?>): Boolean = when (kind.toInt()) {
        0 -> {
            val list = delegate as ObjectArrayList
            val initialSize = list.size
            val content = list.content
            for (i in initialSize - 1 downTo 0) {
                if (!elements.contains(content[i])) {
                    list.removeAt(i)
                }
            }
            initialSize != list.size
        }
        else -> {
            val vector = delegate as ObjectVector
            val initialSize = vector.size
            for (i in initialSize - 1 downTo 0) {
                if (!elements.contains(vector.content[i])) {
                    vector.removeAt(i)
                }
            }
            initialSize != vector.size
        }
    }
}
