/*
 * Immutable record of a folder: id, tour count, name and sync state.
 */
package unnamed

data class MyToursFolderEntity(
    @JvmField val id: Long,
    @JvmField val numberOfTours: Int,
    @JvmField val name: String,
    @JvmField val syncState: SyncState
)
