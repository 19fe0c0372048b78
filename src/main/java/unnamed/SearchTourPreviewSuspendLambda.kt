/*
 * A suspend lambda with two variants chosen by kind, which runs producer through
 * ChartDrawUtils.runWithDispatcher with a SearchTourPreviewBlock tied to fragment. invoke asks
 * create for a fresh instance, which stores the CoroutineScope in scope, and then starts it with
 * invokeSuspend. The first invokeSuspend builds the block, clears scope, sets started and hands
 * off. A later resume only rethrows any failure and returns Unit.
 */
package unnamed

import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class SearchTourPreviewSuspendLambda(
    @JvmField val producer: Flow<Any?>,
    completion: ContinuationHandle?,
    @JvmField val fragment: SearchTourPreviewFragment,
    kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the hand-off, so any later invokeSuspend call is treated as a resume and
     * does not start the block again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Holds the receiver scope given to create until the first run reads it.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Kind 0 keeps variant 0, and create turns any other value into 1.
     */
    @JvmField
    val kind: Byte

    init {
        this.kind = kind
    }

    /**
     * Returns a new instance on each call, so every run gets its own started flag and scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                val lambda = SearchTourPreviewSuspendLambda(producer, completion, fragment, 0.toByte())
                lambda.scope = value
                return lambda
            }

            else -> {
                val lambda = SearchTourPreviewSuspendLambda(producer, completion, fragment, 1.toByte())
                lambda.scope = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if p1 is not a CoroutineScope or p2 is not a
        // ContinuationHandle.
        val coroutineScope = p1 as CoroutineScope
        val completion = p2 as ContinuationHandle
        when (kind.toInt()) {
            0 -> return (create(coroutineScope, completion) as SearchTourPreviewSuspendLambda).invokeSuspend(Result.success(Unit))

            else -> return (create(coroutineScope, completion) as SearchTourPreviewSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume becomes a failure value here, and throwOnFailure below rethrows it.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (kind.toInt()) {
            0 -> {
                val coroutineScope = scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = SearchTourPreviewBlock(coroutineScope, null, fragment, 0.toByte())
                    // Cleared before the hand-off, so a suspended continuation no longer holds the
                    // scope.
                    scope = null
                    started = true
                    // COROUTINE_SUSPENDED is passed up so the caller waits, and the runner later
                    // resumes this object through invokeSuspend.
                    if (ChartDrawUtils.runWithDispatcher(producer, block, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Follows the same steps as kind 0 and differs only in the kind passed to the
                // block.
                val coroutineScope = scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = SearchTourPreviewBlock(coroutineScope, null, fragment, 1.toByte())
                    scope = null
                    started = true
                    if (ChartDrawUtils.runWithDispatcher(producer, block, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
