/*
 * Declares a suspending fetch of WeatherData for given bounds and depth, and the result may be
 * null.
 */
package unnamed

interface ChunkFetcher {
    suspend fun fetchChunk(bounds: BoundsPadding, depth: Int): WeatherData?
}
