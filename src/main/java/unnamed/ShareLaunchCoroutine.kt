package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] in a context made of the current dispatcher, a transaction element and a
 * thread-local marker, and resumes [continuation] with its result.
 */
fun shareLaunchCoroutine(
    database: TransactionDatabase,
    continuation: Continuation<Any?>,
    block: suspend CoroutineScope.() -> Any?
): suspend CoroutineScope.() -> Unit = {
    val dispatcher = this.coroutineContext[ContinuationInterceptor]!!
    val transactionElement = TransactionContextElement(dispatcher)
    val threadLocalElement = ThreadLocalValueElement(
        System.identityHashCode(transactionElement),
        database.transactionIdHolder
    )
    val context = dispatcher + transactionElement + threadLocalElement
    continuation.resume(runInContext(context, block))
}
