/*
 * Holds a folder's name, tour count and favorites-library sync state.
 */
package com.brinefen.tour.store.model

import at.brinefen.favorites_library.db.SyncState

data class MyTourFolder(
    val id: Long,
    val numberOfTours: Int,
    val name: String,
    val syncState: SyncState
)
