package unnamed

interface ZoneDao {
    fun observe(key: String): ActivityFlow<*>

    /**
     * Star-projected, so keys of any element type are accepted.
     */
    fun observeAll(keys: List<*>): ActivityFlow<*>

    suspend fun saveAll(items: ArrayList<*>)
}
