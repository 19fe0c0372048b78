package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reports the start of a press and, once it ends, whether the pointer was released
 * rather than the press being cancelled.
 */
fun pressHandler(
    scope: CoroutineScope,
    pressState: MutableState<Any?>,
    tracker: PressTracker,
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    scope.launch { tracker.onPressStarted(pressState, offset) }
    val released = tryAwaitRelease()
    scope.launch { tracker.onPressEnded(pressState, released) }
}
