/*
 * FavoriteRow of recently added items, always constructed with Long.MIN_VALUE as its row argument.
 */
package unnamed

internal data class RecentlyAdded(val itemModels: List<FavoriteItemModel>) : FavoriteRow(Long.MIN_VALUE)
