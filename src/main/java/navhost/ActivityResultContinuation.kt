// Written from its caller, AuthenticationNavHostFragment: the pending awaitAuthResult call, resumed once the
// launched activity returns.
package navhost

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActivityResultContinuation(private val continuation: Continuation<Unit>) {
    fun resume() = continuation.resume(Unit)
}
