package unnamed

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Written from its caller MapCacheSetup: the interceptor on the HTTP client MapLibre loads its styles and tiles
 * through. A tile request (a URL ending in .../z/x/y[.ext]) is answered from the tile bytes fetcher the graph may
 * hand in (an optional binding; the tree implements none yet) when it holds that tile; every other request, and a
 * tile it lacks, goes to the network as asked. The app config, style repository and stats owner are held as the
 * caller hands them: no line of the tree shows what the interceptor reads from them.
 */
class PageStore(
    val context: Context,
    val tileFetcher: BytesFetcher?,
    val appConfig: AppConfig?,
    val clientInfo: MapStyleRepository?,
    val sessionStore: TypedHolder3?,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val coordinates = tileCoordinates(request.url.pathSegments)
        val bytes = if (tileFetcher != null && coordinates != null) tileFetcher.fetchBytes(coordinates, request.url.toString()) else null
        if (bytes == null) {
            return chain.proceed(request)
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(bytes.toResponseBody())
            .build()
    }

    /** The tile's coordinates from the path's last three segments (z, x, then y with any extension), else null. */
    private fun tileCoordinates(segments: List<String>): TileCoordinates? {
        if (segments.size < 3) return null
        val z = segments[segments.size - 3].toIntOrNull() ?: return null
        val x = segments[segments.size - 2].toIntOrNull() ?: return null
        val y = segments[segments.size - 1].substringBefore('.').toIntOrNull() ?: return null
        return TileCoordinates(x, y, z)
    }
}
