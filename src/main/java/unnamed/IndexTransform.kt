/*
 * Single-method functional interface mapping one integer index to another.
 */
package unnamed

fun interface IndexTransform {
    fun transform(index: Int): Int
}
