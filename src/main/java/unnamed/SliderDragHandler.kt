/*
 * Builds a pointer-input block for a two-handle range slider. On the first touch it picks the
 * start or end handle if the touch lies within the grab radius of that handle's outer edge. It
 * then follows the pointer until every finger lifts, turning x positions into point indices and
 * writing them through updateSelection. The handle that is not dragged stays fixed as an anchor,
 * and the dragged index is kept at least one index away from it. Two or more fingers switch to a
 * mode where the leftmost and rightmost fingers set the range directly.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

fun sliderDragHandler(
    handleWidth: Float,
    touchPadding: Float,
    startIndex: MutableState<Int>,
    points: List<Any?>,
    totalDistance: Double,
    trackWidth: Float,
    endIndex: MutableState<Int>,
    selection: MutableState<*>
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()

    // Outer edges of the start and end handles
    val startEdge = indexToX(points, totalDistance, handleWidth, trackWidth, startIndex.value) - handleWidth / 2f
    val endEdge = indexToX(points, totalDistance, handleWidth, trackWidth, endIndex.value) + handleWidth / 2f

    // Distance from the touch to each handle edge
    val startDistance = abs(down.position.x - startEdge)
    val endDistance = abs(down.position.x - endEdge)
    val grabRadius = handleWidth / 2f + touchPadding
    var mode = if (startDistance <= grabRadius && startDistance <= endDistance) {
        // The start handle wins ties: with handleWidth 20 and touchPadding 8 the radius is 18, so
        // a touch 10 from both edges grabs the start handle.
        DragMode.DragStart
    } else if (endDistance <= grabRadius) {
        DragMode.DragEnd
    } else {
        DragMode.None
    }
    if (mode != DragMode.None) {
        // The down event is consumed only when a handle is grabbed, so a touch elsewhere reaches
        // other pointer handlers unconsumed.
        down.consume()
    }

    // The handle that is not dragged limits the dragged one
    val anchorIndex = if (mode == DragMode.DragStart) endIndex.value else startIndex.value
    val anchorX = indexToX(points, totalDistance, handleWidth, trackWidth, anchorIndex)
    var dragX = indexToX(
        points,
        totalDistance,
        handleWidth,
        trackWidth,
        if (mode == DragMode.DragStart) startIndex.value else endIndex.value
    )

    while (true) {
        // An empty list of pressed changes means every pointer has lifted, which ends the gesture.
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
        if (pressed.isEmpty()) {
            break
        }
        if (pressed.size >= 2) {
            // Nothing resets the mode, so once two fingers touch, the rest of the gesture stays in
            // TwoFinger even after one finger lifts.
            mode = DragMode.TwoFinger
            // Sorting makes the first entry the leftmost finger and the last the rightmost,
            // whatever their touch order.
            val xs = pressed.map { it.position.x }.sorted()
            val from = xToIndex(handleWidth, trackWidth, points, totalDistance, xs.first(), false)
            updateSelection(
                points,
                selection,
                from,
                xToIndex(handleWidth, trackWidth, points, totalDistance, xs.last(), true)
            )
            pressed.forEach { it.consume() }
        } else {
            val change = pressed.first()
            when (mode) {
                // A touch that grabbed no handle is ignored and left unconsumed.
                DragMode.None -> Unit
                DragMode.DragStart, DragMode.DragEnd -> {
                    // Only the finger's movement is added to the handle position, so the grab
                    // offset is kept; with dragX 100 and a finger moving from 95 to 102, x becomes
                    // 107.
                    val x = change.position.x + dragX - change.previousPosition.x
                    dragX = if (mode == DragMode.DragStart) {
                        // The start handle stays between the track's left inset and the anchor;
                        // the end handle stays between the anchor and trackWidth + handleWidth.
                        x.coerceIn(handleWidth, anchorX)
                    } else {
                        x.coerceIn(anchorX, trackWidth + handleWidth)
                    }
                    change.consume()
                    if (mode == DragMode.DragStart) {
                        val index = xToIndex(handleWidth, trackWidth, points, totalDistance, dragX, false)
                            .coerceAtMost(anchorIndex - 1)
                        updateSelection(points, selection, index, anchorIndex)
                    } else {
                        val index = xToIndex(handleWidth, trackWidth, points, totalDistance, dragX, true)
                            .coerceAtLeast(anchorIndex + 1)
                        updateSelection(points, selection, anchorIndex, index)
                    }
                }
                // In two-finger mode a single remaining finger is only consumed and never moves
                // the range.
                DragMode.TwoFinger -> change.consume()
            }
        }
    }
}
