/*
 * Contract for fetching raw bytes of a tile from a URL; null result allowed.
 */
package unnamed

interface BytesFetcher {
    fun fetchBytes(coords: TileCoordinates, url: String): ByteArray?
}
