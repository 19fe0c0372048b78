package unnamed

/**
 * Being a data class, equality covers all four fields, including syncState.
 */
data class MyToursFolderEntity(
    val id: Long,
    val numberOfTours: Int,
    val name: String,
    val syncState: SyncState
)
