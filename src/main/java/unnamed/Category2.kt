package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Category2(
    val id: Long,
    val name: String,
    val nameAlias: String
) {
    /**
     * Prints the label Category, not Category2 as the generated data class toString would.
     */
    override fun toString(): String = "Category(id=$id, name=$name, nameAlias=$nameAlias)"
}
