/*
 * Suspends the caller in a cancellable continuation, then passes c.b.a a segment rules-check
 * request built from d, along with a jk1 wrapping that continuation.
 */
package unnamed

import com.reteno.core.data.remote.model.iam.displayrules.async.AsyncRulesCheckRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class rb8(val c: vb8, val d: List<*>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        c.b.a(
            l30.c,
            md5.E(AsyncRulesCheckRequest.Companion.createSegmentRequest(d)),
            jk1(continuation, 3)
        )
    }
}
