/*
 * Builds a map location from the request's layer and a geo location, then asks the handler for a
 * string.
 */
package unnamed

import android.net.Uri

class UriResolver(
    private val target: ItemFactory2,
    private val index: Int,
    private val loader: EventHandler2,
    private val request: Item,
    private val source: GeoLocation,
) {
    suspend fun resolve() {
        val layer = RasterLayer2(request.layer)
        val key = MapLocation(layer, source)
        // A null result returns early and leaves the target unchanged. Otherwise the string is
        // parsed as a Uri and stored at index.
        val uri = loader.handleEvent(key) ?: return
        target[index] = Uri.parse(uri)
    }
}
