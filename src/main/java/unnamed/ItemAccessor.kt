/*
 * Extends an indexed source with per-index presence and emptiness checks and an overall loaded
 * flag.
 */
package unnamed

interface ItemAccessor<IT> : IndexedSource<IT> {
    fun hasIndex(index: Int): Boolean
    fun isEmptyAt(index: Int): Boolean
    fun isLoaded(): Boolean
}
