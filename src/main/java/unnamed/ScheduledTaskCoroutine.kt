/*
 * Three coroutine bodies for a ScheduledTask share one state-machine class, and caseIndex picks
 * one. Case 0 calls worker.execute once. Case 1 watches a snapshot flow from
 * SnapshotReader(worker, 3), drops repeated values and the first emission, and hands the rest to
 * TaskCollector(worker, 0). Any other index watches SnapshotReader(worker, 5), keyed by
 * KeySelector(1), and feeds TaskCollector(worker, 1). create ignores its value argument and keeps
 * the case. Each body suspends at most once, and suspendedFlag marks the resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

public class ScheduledTaskCoroutine(private val worker: ScheduledTask, completion: Continuation<*>?, private val caseIndex: Byte) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var suspendedFlag: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex.toInt()) {
            0 ->
                ScheduledTaskCoroutine(worker, completion, 0)

            1 ->
                ScheduledTaskCoroutine(worker, completion, 1)

            else ->
                ScheduledTaskCoroutine(worker, completion, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each run starts from a fresh copy, so suspendedFlag always begins false.
        return (create(scope, completion) as ScheduledTaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val value: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (caseIndex.toInt()) {
            0 -> {
                if (suspendedFlag) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Set before the call, so a resume after suspension only checks the result and
                    // does not call execute again.
                    suspendedFlag = true
                    if (worker.execute(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                if (suspendedFlag) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    suspendedFlag = true
                    val states = snapshotFlow(SnapshotReader(worker, 3))
                    val distinct = CommonUtils.distinctUntilChangedBy(states, CommonUtils.defaultKeySelector, SameValueCheck)
                    // drop(1) skips the value read when collection starts, so the collector reacts
                    // only to later changes.
                    val outcome = FlowOperators.drop(distinct, 1).collect(TaskCollector(worker, 0), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (suspendedFlag) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    suspendedFlag = true
                    val outcome = CommonUtils.distinctUntilChangedBy(
                        snapshotFlow(SnapshotReader(worker, 5)),
                        KeySelector(1),
                        CommonUtils.defaultAreEquivalent
                    ).collect(TaskCollector(worker, 1), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Results of execute and collect are discarded, and every case completes with Unit.
        return Unit
    }
}
