/*
 * Holds one category entry's title, optional icon, section-start flag and id; toString labels the
 * id as categoryId.
 */
package unnamed

data class Category3(
    val title: UiText,
    val icon: IconHolder?,
    val firstInSection: Boolean,
    override val id: Long,
) : CategoryBase() {
    override fun toString(): String {
        return "Category(title=$title, icon=$icon, firstInSection=$firstInSection, categoryId=$id)"
    }
}
