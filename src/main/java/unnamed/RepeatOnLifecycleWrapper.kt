/*
 * Suspending lambda body that calls LifecycleUtils.repeatOnLifecycle with STARTED on
 * lifecycleOwner, passing a RepeatOnLifecycleBlock built from viewModel, block and view. invoke
 * builds a fresh copy through create and starts it with Unit. invokeSuspend's first call starts
 * the repeat and may return COROUTINE_SUSPENDED; a later resume, recognized through the invoked
 * flag, only checks the result and returns Unit. The kind byte is passed to the inner block and
 * carried into every copy.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow

/**
 * Arity 2 given to the base matches Function2: a scope and a continuation.
 */
class RepeatOnLifecycleWrapper(
    val lifecycleOwner: LifecycleHost,
    val viewModel: Flow<Any?>,
    completion: Continuation<*>,
    val block: BottomSheetFragment,
    val view: View,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before repeatOnLifecycle is called, so a later resume of this continuation takes
     * the completion branch instead of starting the repeat again.
     */
    var invoked: Boolean = false

    /**
     * The value argument is ignored; only completion changes. Any kind other than 0 becomes 1,
     * e.g. kind 5 yields a copy with kind 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                return RepeatOnLifecycleWrapper(lifecycleOwner, viewModel, completion, block, view, 0)
            }

            else -> {
                return RepeatOnLifecycleWrapper(lifecycleOwner, viewModel, completion, block, view, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Both arguments arrive untyped through Function2; anything other than a scope and a
        // continuation throws ClassCastException.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        when (kind.toInt()) {
            0 -> {
                // A new instance per call keeps the invoked flag separate for each run of the
                // lambda.
                return (create(scope, continuation) as RepeatOnLifecycleWrapper).invokeSuspend(Result.success(Unit))
            }

            else -> {
                return (create(scope, continuation) as RepeatOnLifecycleWrapper).invokeSuspend(Result.success(Unit))
            }
        }
    }

    // Runs the inner block each time the lifecycle reaches STARTED.
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val kind = this.kind
        val lifecycleOwner = this.lifecycleOwner
        var outcome: Any? = null
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    // On the first call the result normally comes from invoke as Unit; it is still
                    // checked before any work starts.
                    ResultChecks.throwOnFailure(result)
                    val state = Lifecycle.State.STARTED
                    val view = this.view
                    val viewModel = this.viewModel
                    val block = this.block
                    val innerBlock = RepeatOnLifecycleBlock(viewModel, null, block, view, 0)
                    this.invoked = true
                    // When repeatOnLifecycle suspends, the marker is returned to the caller and
                    // this object is resumed later as the continuation; if it finishes without
                    // suspending, the code falls through and returns Unit at once.
                    if (LifecycleUtils.repeatOnLifecycle(lifecycleOwner, state, innerBlock, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = Lifecycle.State.STARTED
                    val view = this.view
                    val viewModel = this.viewModel
                    val block = this.block
                    // Same sequence as kind 0, except the inner block receives kind 1.
                    val innerBlock = RepeatOnLifecycleBlock(viewModel, null, block, view, 1)
                    this.invoked = true
                    if (LifecycleUtils.repeatOnLifecycle(lifecycleOwner, state, innerBlock, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
