/*
 * Groups a category's id and names with its list of tour types.
 */
package at.brinefen.tour_library.db.model

data class CategoryWithTypes(
    val categoryId: Long,
    val name: String,
    val nameAlias: String,
    val types: List<TourType>
)
