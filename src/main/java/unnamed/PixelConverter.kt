/*
 * Interface of four Int-to-Int mappings; convert takes x, the other three take y.
 */
package unnamed

interface PixelConverter {
    fun convert(x: Int): Int
    fun reverse(y: Int): Int
    fun indexOf(y: Int): Int
    fun limit(y: Int): Int
}
