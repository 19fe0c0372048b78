/*
 * Exposes an index and an offset as two separate Int getters.
 */
package unnamed

interface Positioned {
    fun getIndex(): Int
    fun getOffset(): Int
}
