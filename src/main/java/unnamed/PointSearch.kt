package unnamed

interface PointSearch {

    /**
     * The result is untyped, so callers must cast it to what the implementation returns.
     */
    suspend fun searchNearby(
        id: Long,
        name: String,
        latitude: Double,
        longitude: Double,
    ): Any?
}
