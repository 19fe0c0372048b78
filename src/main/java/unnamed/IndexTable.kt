/*
 * Declares lookups that return index and offset IntArrays for an int index.
 */
package unnamed

interface IndexTable {
    fun getIndices(index: Int): IntArray
    fun getOffsets(index: Int): IntArray
}
