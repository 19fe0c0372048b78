package unnamed

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

object MapStyles {
    /** The style of the peak log's map thumbnails (MapSnapshotRequest). */
    const val Thumbnail = "thumbnail"

    /** The map's style once it has loaded (at once when it already has). */
    suspend fun awaitStyle(map: MapLibreMap): Style = suspendCancellableCoroutine { continuation ->
        map.getStyle { style -> if (continuation.isActive) continuation.resume(style) }
    }
}
