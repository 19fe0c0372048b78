/*
 * Contract for types exposing a read-only string product identifier.
 */
package unnamed

interface HasProductId {
    val productId: String
}
