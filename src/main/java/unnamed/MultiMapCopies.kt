/*
 * Builds a copy from source.createEmpty(), then sets source's value at each index below the copy's
 * size.
 */
package unnamed

object MultiMapCopies {
    fun copyMap(source: MultiMapBuilder): MultiMapBuilder {
        val copy = source.createEmpty()
        val size = copy.size()
        for (i in 0 until size) {
            copy.setValueAt(source.valueAt(i), i)
        }
        return copy
    }
}
