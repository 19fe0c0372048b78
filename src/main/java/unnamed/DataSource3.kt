/*
 * Suspending loader contract: one MarkupItem by id, and a List<Any> from an optional MarkupItem
 * list.
 */
package unnamed

interface DataSource3 {
	suspend fun loadItem(id: Long): MarkupItem
	suspend fun loadItems(list: List<MarkupItem>?): List<Any>
}
