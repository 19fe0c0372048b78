/*
 * Renders one map snapshot of offline photos into a Compose bitmap state while the preview is
 * visible. The kind byte picks the two size arguments and the four padding fractions. The
 * snapshotter is taken from the holder and cast to MapSnapshotter.
 */
package unnamed

import android.graphics.Bitmap
import org.maplibre.android.snapshotter.MapSnapshotter
import androidx.compose.runtime.MutableState

class MapPreviewLoader(
    private val previewPhotos: List<OfflinePhoto>,
    private val imageLoader: MapSnapshotHolder,
    private val isVisible: MutableState<Boolean>,
    private val previewBitmap: MutableState<Bitmap?>,
    private val kind: Byte,
) {
    suspend fun invokeSuspend() {
        // Returns early when hidden, when there are no photos, or when a bitmap is already set, so
        // an existing bitmap is kept.
        if (!isVisible.value || previewPhotos.isEmpty() || previewBitmap.value != null) {
            return
        }

        // Kind 0 passes 500 and 888, kind 1 passes 500 twice, and any other value passes 888 and
        // 500.
        val bitmap = when (kind.toInt()) {
            0 -> (imageLoader.snapshotter as MapSnapshotter).snapshot(
                previewPhotos,
                500,
                888,
                doubleArrayOf(0.05, 0.05, 0.05, 0.35),
            )

            1 -> (imageLoader.snapshotter as MapSnapshotter).snapshot(
                previewPhotos,
                500,
                500,
                doubleArrayOf(0.05, 0.1, 0.05, 0.35),
            )

            else -> (imageLoader.snapshotter as MapSnapshotter).snapshot(
                previewPhotos,
                888,
                500,
                doubleArrayOf(0.05, 0.1, 0.05, 0.3),
            )
        }
        // A null snapshot leaves previewBitmap null, so a later call tries again.
        previewBitmap.value = bitmap?.image
    }
}
