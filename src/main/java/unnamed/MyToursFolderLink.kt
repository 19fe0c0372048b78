package unnamed

/** A row of MyToursFolderLink: the tour [reference]/[referenceId] filed in folder [folderId]. */
data class MyToursFolderLink(
    @JvmField val id: Long,
    @JvmField val reference: String,
    @JvmField val referenceId: Long,
    @JvmField val folderId: Long,
    @JvmField val syncState: SyncState,
)
