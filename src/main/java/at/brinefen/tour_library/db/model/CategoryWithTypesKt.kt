/*
 * Keeps only the category's types whose searchable flag is true, in their original order.
 */
@file:JvmName("CategoryWithTypesKt")

package at.brinefen.tour_library.db.model

fun CategoryWithTypes.getSearchableTypes(): List<TourType> {
    return this.types.filter { it.searchable }
}
