/*
 * Produces map images through MapLibre work run on the main dispatcher. A single tile is drawn by
 * building a raster style around the given tile URL, with the camera set to the location and zoom,
 * and then taking a bitmap through loadBitmap. A mutex serializes loadBitmap so only one snapshot
 * runs at a time. Batch, labelled and overlay renders each hand their arguments to a task object
 * run on the main dispatcher.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng

class MapTileRenderer(
    private val context: Context,
    private val tileSettings: MapCacheSetup,
) : ImageLoader2 {
    /**
     * Screen density is capped at 2, so a density of 3.0 renders at scale 2.0.
     */
    private val tileScale = context.resources.displayMetrics.density.coerceAtMost(2.0f)
    private val mutex = Mutex()

    override suspend fun renderTile(
        location: GeoLocation,
        zoom: Double,
        width: Int,
        height: Int,
        tileUrl: String,
    ): ImageResult? {
        // The result of this main-thread task is discarded before the request is built.
        withContext(Dispatchers.Main, RendererMainTask(this, null, 20))
        val request = ImageRequest(width, height)
        request.scale = tileScale
        request.loadOnly = false
        request.position = CameraPosition(
            LatLng(location.latitude, location.longitude),
            zoom,
            -1.0,
            -1.0,
            null,
        )
        val styleSource = EntryCollections()
        // The tile URL is placed into the JSON string unescaped, so it must contain no quote or
        // backslash.
        styleSource.description = """
            {
              "version": 8,
              "sources": {
                "tile-source": {
                  "type": "raster",
                  "tiles": [
                    "$tileUrl"
                  ],
                  "tileSize": 512
                }
              },
              "layers": [
                {
                  "id": "tile-layer",
                  "type": "raster",
                  "source": "tile-source"
                }
              ]
            }
        """
        request.style = styleSource
        val bitmap = loadBitmap(request)
        // A null bitmap gives a null result.
        return bitmap?.let {
            ImageResult(it)
        }
    }

    override suspend fun renderTileBatch(list: List<GeoLocation>, width: Int, height: Int, padding: DoubleArray): Any? {
        return withContext(Dispatchers.Main, BatchRenderTask(this, list, padding, width, height, null))
    }

    override suspend fun renderTileWithLabel(
        location: GeoLocation,
        label: String,
    ): Any? = withContext(Dispatchers.Main, LocationRenderTask(3, null, this, location, label))

    override suspend fun renderOverlay(
        area: CoordinateVector,
        width: Int,
        height: Int,
        insets: IntArray,
        label: String,
    ): Any? = withContext(Dispatchers.Main, OverlayRenderTask(this, area, width, height, insets, label, null))

    /**
     * The mutex makes concurrent callers wait, and the finally block releases it even when
     * rendering throws or is cancelled.
     */
    suspend fun loadBitmap(request: ImageRequest): Bitmap? =
        mutex.lock().let {
            try {
                withContext(Dispatchers.Main, SnapshotRenderTask(this, request, null)) as Bitmap?
            } finally {
                mutex.unlock(null)
            }
        }
}
