/*
 * Exposes a single read-only integer count for implementers to supply.
 */
package unnamed

@vi9
interface CountProvider {
    val count: Int
}
