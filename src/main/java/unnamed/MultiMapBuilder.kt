// Written from its caller (MultiMapCopies.copyMap: createEmpty(), size(), valueAt(i), setValueAt(value, i)).
package unnamed

interface MultiMapBuilder {
    fun createEmpty(): MultiMapBuilder

    fun size(): Int

    fun valueAt(index: Int): Any?

    fun setValueAt(value: Any?, index: Int)
}
