package unnamed

/**
 * Observers return ActivityFlow, while suspend members return untyped results that callers cast.
 */
interface ActivityDataSource {
    fun observeAll(): ActivityFlow<*>

    fun observeById(id: Long): ActivityFlow<*>

    fun observeActivity(id: Long): ActivityFlow<*>
    fun observeTours(): ActivityFlow<*>

    suspend fun fetchSegments(id: Long): Any?

    suspend fun deleteActivity(id: Long): Any?

    suspend fun saveSettings(): Any?
    suspend fun updateName(id: Long, name: String): Any?

    suspend fun uploadFile(region: Region2): Any

}
