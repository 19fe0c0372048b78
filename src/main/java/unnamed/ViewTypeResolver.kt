/*
 * Declares a single mapping from an AbstractSizedPainter to an Int.
 */
package unnamed

interface ViewTypeResolver {

    fun resolve(item: AbstractSizedPainter): Int

}
