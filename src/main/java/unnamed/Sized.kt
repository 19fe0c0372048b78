/*
 * Anything that reports an element count through size().
 */
package unnamed

interface Sized {
    fun size(): Int
}
