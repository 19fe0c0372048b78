/*
 * Follows one pressed pointer horizontally until its drag passes the touch slop, then hands the
 * change and the overshoot to the long-click handler. It returns the change once the handler
 * consumes it. It returns null if the pointer is not pressed at the start, if another handler
 * consumes the change first, or if every pointer lifts. When the tracked pointer lifts while
 * another is still down, tracking moves to that pointer.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.math.abs
import kotlin.math.sign

object FlingAnimator {
    // Scales the touch slop down for the pointer type 2
    private val flingScale: Float = 0.125f / 18f

    suspend fun animateFling(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        onDetect: Int,
        onLongPress: LongClickHandler,
    ): PointerInputChange? {
        val change = scope.currentEvent.changes.firstOrNull { it.id.value == pointerId }
        if (change == null || !change.pressed) {
            return null
        }

        val slop =
            if (onDetect == 2) {
                scope.viewConfiguration.touchSlop * flingScale
            } else {
                scope.viewConfiguration.touchSlop
            }
        var accumDx = 0f
        var activePointer = pointerId
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            // Throws if the tracked pointer id is missing from the event.
            val t = event.changes.firstOrNull { it.id.value == activePointer }!!
            if (t.isConsumed) {
                return null
            }
            if (t.changedToUpIgnoreConsumed()) {
                // Continue tracking with another pointer that is still down
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
                activePointer = otherDown.id.value
            } else {
                accumDx += (t.position.x - t.previousPosition.x)

                if (abs(accumDx) < slop) {
                    // Under the slop, waits for the Final pass and then checks whether a later
                    // handler consumed this change, giving up if one did.
                    scope.awaitPointerEvent(PointerEventPass.Final)
                    if (t.isConsumed) {
                        return null
                    }
                } else {
                    // Removes the slop from the accumulated distance while keeping its sign: with
                    // slop 18, accumDx 20 gives 2 and -20 gives -2.
                    val directionalSlop = accumDx - sign(accumDx) * slop
                    onLongPress.invoke(t, directionalSlop)
                    if (t.isConsumed) {
                        return t
                    }
                    // The handler left the change unconsumed, so measuring restarts from zero and
                    // another full slop is needed before it is called again.
                    accumDx = 0f
                }
            }
        }
    }
}
