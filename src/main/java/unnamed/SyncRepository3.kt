package unnamed

interface SyncRepository3 {
    /**
     * Each operation returns a Result<Unit>, so callers check the returned value for success.
     */
    val pendingKeys: Set<Long>
    suspend fun pullChanges(request: SyncRequest): Result<Unit>
    suspend fun pushChanges(): Result<Unit>
    suspend fun syncChanges(request: SyncRequest): Result<Unit>
    fun setSession(session: ManualEntryModel)
    fun addListener(listener: SyncListener)

    interface SyncListener {
        fun onSynced()
    }
}
