/*
 * Suspend lambda that collects a flow on behalf of MyToursOverviewFragment, with the collection
 * style picked by a variant byte. A caller invokes it with a coroutine scope. create makes a fresh
 * copy holding that scope, and invokeSuspend on the copy starts collection once. If collection
 * suspends, the coroutine machinery later re-enters invokeSuspend. The resumed flag then makes it
 * only rethrow a failure or finish with Unit. The scope is handed to the collector and cleared
 * before collection begins.
 */
package unnamed

import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The variant picks how the flow is collected. Variant 0 uses collect with CollectingFlowCollector.
 * Variants 1 and 2 use collectLatestValues with OverviewCollectTask.
 */
class MyToursFlowTask(
    @JvmField val flow: Flow<Any?>,
    completion: Continuation<*>?,
    @JvmField val fragment: MyToursOverviewFragment,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on first entry and set before collection starts, so re-entry after suspension never
     * starts a second collection.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Receiver passed to create; it is moved into the collector or task and then set to null.
     */
    @JvmField
    var capturedScope: Any? = null

    /**
     * Each call returns a new task with the same flow, fragment and variant; any variant other
     * than 0 or 1 becomes 2, so variant 5 yields a copy with variant 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val fragment = this.fragment
        val flow = this.flow
        return when (variant.toInt()) {
            0 -> {
                val task = MyToursFlowTask(flow, completion, fragment, 0)
                task.capturedScope = value
                task
            }
            1 -> {
                val task = MyToursFlowTask(flow, completion, fragment, 1)
                task.capturedScope = value
                task
            }
            else -> {
                val task = MyToursFlowTask(flow, completion, fragment, 2)
                task.capturedScope = value
                task
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // value is the scope and completion the caller's continuation; the copy's first step runs
        // with a successful Unit, returning Unit or COROUTINE_SUSPENDED.
        return (create(value, completion as Continuation<Any?>) as MyToursFlowTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resumption is turned into a failure marker that throwOnFailure rethrows.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val fragment = this.fragment
        val flow = this.flow
        when (variant.toInt()) {
            0 -> {
                val scope = capturedScope as CoroutineScope?
                if (resumed) {
                    // On re-entry, a failure raised by the finished collection is rethrown;
                    // otherwise the block completes with Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The collector receives the scope and fragment, with 3 as its own variant.
                    val collector = MyToursEventCollector(scope, fragment, 3)
                    capturedScope = null
                    resumed = true
                    // Returning COROUTINE_SUSPENDED makes the caller wait; when collection ends
                    // this method is called again with resumed already true.
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                val scope = capturedScope as CoroutineScope?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same first-entry path as variant 0, but collection goes through
                    // collectLatestValues with OverviewCollectTask variant 1.
                    val task = OverviewCollectTask(scope, null, fragment, 1)
                    capturedScope = null
                    resumed = true
                    if (FlowCollection.collectLatestValues(flow, task, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val scope = capturedScope as CoroutineScope?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Identical to variant 1 except that the OverviewCollectTask receives variant
                    // 2.
                    val task = OverviewCollectTask(scope, null, fragment, 2)
                    capturedScope = null
                    resumed = true
                    if (FlowCollection.collectLatestValues(flow, task, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
