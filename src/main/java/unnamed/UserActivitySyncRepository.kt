package unnamed

/** Syncs a locally stored activity with the server. */
interface UserActivitySyncRepository {
    suspend fun sync(localId: Long)
}
