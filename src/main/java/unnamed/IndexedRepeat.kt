/*
 * An integer index paired with a nullable repeat value.
 */
package unnamed

interface IndexedRepeat {
    val index: Int
    val repeat: Int?
}
