/*
 * Holds a category's id, localized name, alias and an untyped list of types.
 */
package unnamed

data class CategoryWithTypes(
    val categoryId: Long,
    val localizedName: String,
    val nameAlias: String,
    val types: ArrayList<Any?>,
)
