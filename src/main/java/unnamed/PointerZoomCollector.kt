package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Unit

/**
 * Reports zoom factors to [onZoom] while more than one pointer is pressed, and
 * single-pointer pans to [onPan] once the pan distance has passed the touch slop.
 * */
internal suspend fun PointerInputScope.PointerZoomCollector(
    onZoom: (Float) -> Unit,
    onPan: (Offset) -> Unit,
) {
    // Each pass handles one gesture, from the first press until every pointer is lifted.
    awaitEachGesture {
        var isZooming = false
        var accumulatedPanDistance = 0f
        // requireUnconsumed = false lets the gesture start even when another handler already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // we only begin detecting zoom once there are two fingers down
            if (!isZooming) {
                val pressedPointerCount = event.changes.count { it.pressed }
                // Once set, zoom mode lasts for the rest of the gesture, so lifting a finger never
                // switches back to panning.
                isZooming = pressedPointerCount > 1
            }
            if (isZooming) {
                // Multi-touch: Zoom
                val zoomChange = event.calculateZoom()
                if (zoomChange != 1f) onZoom(zoomChange)
                // Consumed so parent handlers don't also react to the pinch.
                event.changes.forEach { it.consume() }
            } else {
                val rawPan = event.calculatePan()
                // The event that crosses the slop is only counted; pans are reported from the next
                // event on.
                if (accumulatedPanDistance <= viewConfiguration.touchSlop) {
                    accumulatedPanDistance += rawPan.getDistance()
                } else if (rawPan != Offset.Zero) {
                    // Once we've traveled past touch slop, report the pan
                    onPan(rawPan)
                    event.changes.forEach { it.consume() }
                }
            }
        } while (event.changes.any { it.pressed })
    }
}
