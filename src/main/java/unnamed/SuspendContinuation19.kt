/*
 * Continuation with an empty context. On resume it stores the whole Result, not the unwrapped
 * value, in response and clears continuation. resumeWith never changes action or value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SuspendContinuation19 : DefaultArgsBase(), Continuation<Any?> {
    var action: ActionHandler? = null
    var continuation: Continuation<Any?>? = null
    var value: Unit? = null
    var response: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.continuation = null
        this.response = result
    }
}
