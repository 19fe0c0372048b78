/*
 * Suspends a coroutine on a new MapSnapshotter until the success callback yields the snapshot's
 * bitmap or the error callback throws IllegalStateException.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.snapshotter.MapSnapshotter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Takes one snapshot and cancels the snapshotter if the caller is cancelled.
internal fun MapSnapshotHost.snapshotTask(options: MapSnapshotter.Options): suspend CoroutineScope.() -> Bitmap = {
    val mapSnapshotter = MapSnapshotter(context, options)
    suspendCancellableCoroutine { cont ->
        mapSnapshotter.start(
            { snapshot -> cont.resume(snapshot.bitmap) },
            { error -> cont.resumeWithException(IllegalStateException(error)) }
        )
        // Without this hook, a cancelled caller would leave the snapshotter running.
        cont.invokeOnCancellation {
            mapSnapshotter.cancel()
        }
    }
}
