/*
 * Lists by arbitrary key allow null elements, while pages by position don't.
 */
package unnamed

interface ListProvider2<T> {

    fun loadItems(item: Any?): List<T?>
    fun pageItems(position: Int): List<@JvmSuppressWildcards T>
}
