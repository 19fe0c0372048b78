/*
 * Collects a flow while telling upstream failures apart from collector failures, and builds an
 * Audit from a database and a two-argument function.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] into [collector] and returns the exception thrown upstream, or null when the
 * collection completes normally. Exceptions thrown by [collector] itself are rethrown.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> collectCatching(
    flow: Flow<T>,
    collector: FlowCollector<T>,
): Throwable? {
    // Holds the collector's own exception so the outer catch can compare it with what it caught.
    var fromDownstream: Throwable? = null
    try {
        flow.collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val downstream = fromDownstream
        // If the caught exception is the collector's own, or it is this job's cancellation cause,
        // it is rethrown unchanged.
        if (downstream == null || downstream != e) {
            val job = coroutineContext[Job]
            if (job == null || !job.isCancelled || job.getCancellationException() != e) {
                if (downstream == null) {
                    return e
                }
                // If both sides failed, an upstream cancellation is attached to the collector's
                // exception, and any other upstream exception carries the collector's exception
                // instead.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
        }
        throw e
    }
    return null
}

/**
 * Wraps the function in RetryPredicateCoroutine with a null second argument and hands it to Audit
 * with the fixed value 21.
 */
fun Breadcrumb(
    db: Database,
    function: Function2<Any?, Any?, Any?>,
): Audit = Audit(db, RetryPredicateCoroutine(function, null), 21)
