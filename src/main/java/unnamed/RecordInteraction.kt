/*
 * Builds a coroutine block that suspends until messaging's readyJob completes, logs the status and
 * force flag when logging is on, and then starts the interaction send on target's own scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun recordInteraction(
    messaging: Messaging,
    status: Listener2,
    forcePush: Boolean,
    target: Messaging,
    identifier: String
): suspend CoroutineScope.() -> Unit = {
    messaging.readyJob.join()
    if (TourUtils2.isLoggingEnabled()) {
        // Label and value pairs, spread as varargs into logInfo so the message is built only when
        // logging is enabled.
        val objArr = arrayOfNulls<Any>(6)
        objArr[0] = "status = ["
        objArr[1] = status
        objArr[2] = "]"
        objArr[3] = "forcePush = ["
        objArr[4] = forcePush
        objArr[5] = "]"
        logInfo("ltf", "recordInteraction(): ", *objArr)
    }
    // Launched on target's scope and dispatcher, without waiting for the send.
    target.scope.launch(target.dispatcher) {
        target.sendInteraction(identifier, status, forcePush)
    }
}
