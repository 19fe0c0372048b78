/*
 * Exposes a read-only string id on implementing items.
 */
package unnamed

interface IdentifiedItem {
    val id: String
}
