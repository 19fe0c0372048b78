/*
 * Press-and-hold repeat gesture: on the first down it emits a press, runs the action after timeA
 * and then again while the pointer stays down, and on lift or cancel emits the matching
 * interaction. A tap lifted before timeA runs the action once.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

suspend fun AwaitPointerEventScope.timedRequestJob(
    sink: MutableInteractionSource,
    scope: CoroutineScope,
    timeA: Long,
    timeB: Long,
    timeC: Long,
    timeD: Long,
    timeoutHolder: MutableState<() -> Unit>,
) {
    // Downs that are already consumed are accepted too, so another handler consuming them does not
    // block the repeat.
    val down = awaitFirstDown(requireUnconsumed = false)
    val timeoutResult = PressInteraction.Press(down.position)
    sink.tryEmit(timeoutResult)

    var timeoutFlag = false
    val job =
        scope.launch {
            // Repeats the action while the pointer is held down
            delay(timeA)
            timeoutFlag = true
            var interval = timeB
            while (down.pressed) {
                timeoutHolder.value.invoke()
                delay(interval)
                // The wait shrinks by timeC each round but never below timeD; with timeB 400,
                // timeC 100 and timeD 200 the waits are 400, 300, 200, 200.
                interval = (interval - timeC).coerceAtLeast(timeD)
            }
        }

    val result =
        waitForUpOrCancellation(PointerEventPass.Main)

    // Cancelling stops the repeats at once; timeoutFlag shows whether the repeat phase had already
    // begun.
    job.cancel()

    if (!timeoutFlag &&
        result != null
    ) {
        timeoutHolder.value.invoke()
    }

    sink.tryEmit(
        if (result == null) {
            PressInteraction.Cancel(
                timeoutResult,
            )
        } else {
            PressInteraction.Release(
                timeoutResult,
            )
        },
    )
}
