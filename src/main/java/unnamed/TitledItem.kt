/*
 * Contract for items offering a title, optional id, order, optional Likes category, text and
 * favorite flag.
 */
package unnamed

interface TitledItem {
	fun getTitle(): String

	fun getId(): String?

	fun getOrder(): Int

	fun getCategory(): Likes?

	fun getText(): String

	val isFavorite: Boolean
}
