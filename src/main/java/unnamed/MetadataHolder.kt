/*
 * Keyed item that exposes optional metadata and returns a holder built from new items.
 */
package unnamed

interface MetadataHolder {
    val key: String
    val metadata: List<*>?
    fun withItems(new: ArrayList<*>): MetadataHolder
}
