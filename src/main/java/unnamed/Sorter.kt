/*
 * Orders a SortContext against a SizedImageBuilder and returns a comparison int.
 */
package unnamed

interface Sorter {
    fun compare(a: SortContext, b: SizedImageBuilder): Int
}
