/*
 * Declares one read-only origin property that implementers supply.
 */
package unnamed

interface OriginProvider {

    val origin: Origin
}
