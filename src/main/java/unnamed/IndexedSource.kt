package unnamed

/**
 * A source read by index: its size, one item, or all of its items at once.
 */
interface IndexedSource<IT> {
    fun size(): Int

    fun get(index: Int): IT

    fun loadAll(): Any?
}
