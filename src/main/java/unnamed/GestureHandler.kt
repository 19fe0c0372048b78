package unnamed

import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class GestureHandler(
    private val onTap: ((Offset) -> Unit)?,
    private val onPress: ((Offset) -> Unit)?,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onRelease: ((DragEvent) -> Unit)?,
    private val onDown: (Offset) -> Unit,
    private val density: PointerInputScope,
) {

  suspend operator fun invoke(scope: AwaitPointerEventScope) {
    // Fast exit if no treatment passed in
    if (onTap == null && onPress == null && onLongPress == null && onRelease == null) {
      // With no callback set, the down is awaited on the Final pass and left unconsumed for other
      // handlers.
      scope.awaitFirstDown(pass = PointerEventPass.Final)
      return
    }

    val down = scope.awaitFirstDown().apply { consume() }

    onDown(down.position)

    val pressTimeout = when {
      onPress != null -> scope.viewConfiguration.longPressTimeoutMillis
      // Wait forever
      else -> 4611686018427387903L
    }

    val longPress: PointerInputChange? = try {
      // wait for first tap up or long press
      scope.withTimeout(pressTimeout) {
        waitForUpOrCancellation()
      }.also {
        it?.consume()
      }
    } catch (_: PointerEventTimeoutCancellationException) {
      // Held past the timeout: report the press, then swallow the rest of the gesture.
      onPress?.invoke(down.position)
      scope.consumeUntilUp()
      null
    }
    // Also null when the gesture is cancelled; no callback fires then.
    if (longPress == null) return

    // null unless a second down arrives within the double tap timeout
    val secondTap: PointerInputChange? = if (onLongPress != null) {
      scope.withTimeoutOrNull(scope.viewConfiguration.doubleTapTimeoutMillis) {
        awaitSecondDown(longPress)
      }
    } else {
      null
    }

    // Marks when the second down arrived, so the quick-tap window below starts here.
    val now = TimeSource.Monotonic.markNow()
    secondTap?.consume()

    if (secondTap == null) {
      // call the onTap callback, or nothing
      onTap?.invoke(longPress.position)
      return
    }

    val touchTarget = with(density) { viewConfiguration.minimumTouchTargetSize.toSize() }
    val diff = secondTap.position - longPress.position
    // if onRelease is null, we aren't
    // interested in these events
    if (!(abs(diff.x) < touchTarget.width) || !(abs(diff.y) < touchTarget.height) || onRelease == null) {
      return
    }

    val dragStart = scope.awaitTouchSlopOrCancellation(secondTap.id) { change, _ ->
      change.consume()
    }
    if (dragStart == null) {
      // no drag after the second down: treat it as a quick second tap
      if (now.elapsedNow() < scope.viewConfiguration.doubleTapTimeoutMillis.milliseconds) {
        // Non-null here, because secondTap is only set when onLongPress was given.
        onLongPress!!.invoke(secondTap.position)
      }
      return
    }

    scope.drag(secondTap.id) { change ->
      change.consume()
    }
    // Reported once the drag ends, whether by lift or by cancellation.
    onRelease(DragEvent.End)
  }
}
