/*
 * Holds one favorites list's id, name, sort position, entry count and sync state.
 */
package at.brinefen.favorites_library.db.model

import at.brinefen.favorites_library.db.SyncState

data class FavoriteList(
    val id: Long,
    val name: String,
    val position: Double,
    val entriesInList: Int,
    val syncState: SyncState,
)
