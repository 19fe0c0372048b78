/*
 * Immutable category record with a numeric id, a name and a name alias.
 */
package unnamed

data class Category(
    val id: Long,
    val name: String,
    val nameAlias: String
)
