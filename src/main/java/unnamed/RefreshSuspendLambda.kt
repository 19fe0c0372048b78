/*
 * A two-argument suspend lambda whose caseId picks one of four collection jobs, each started from
 * the lambda's argument. Each job builds a flow from members of viewModel, keyed by the argument's
 * a field (cases 0 to 2) or by a list of ids (any other case). It then collects that flow with
 * collectLatest into a collector built around state. invoke runs create and then invokeSuspend, so
 * every call works on a fresh instance.
 */
package unnamed

import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * caseId is fixed at construction and copied by create; any value other than 0, 1 or 2 takes the
 * list branch.
 */
class RefreshSuspendLambda constructor(
    val viewModel: t4l,
    val state: phe,
    completion: Continuation<Any?>,
    val caseId: Byte,
) : c2i(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the first suspension, so a resumed call only rethrows a failure and returns
     * Unit instead of collecting again.
     */
    var started = false
    /**
     * Holds the argument handed to create; it is cleared once the job has read it.
     */
    var input: Any? = null

    /** @param completion Completion for the resulting continuation. */
    override fun create(obj: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val cont = RefreshSuspendLambda(this.viewModel, this.state, completion, this.caseId)
        cont.input = obj
        return cont
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flow = this.create(p1, p2 as Continuation<Any?>) as RefreshSuspendLambda
        val result = flow.invokeSuspend(Unit)
        return result
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.caseId.toInt()) {
            0 -> {
                val user = this.input as gfk?
                if (this.started) {
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // Case 0 collects the flow for the user's a field, or for null when no user
                    // was given, into a v3l built with 0; case 2 passes 1 instead.
                    val flow = viewModel.b.h(user?.a)
                    val collector = v3l(state, null, 0)
                    this.input = null
                    this.started = true
                    // COROUTINE_SUSPENDED is passed straight back so the caller waits; a
                    // collection that finishes without suspending falls through to Unit.
                    if (FlowOps.collectLatest(flow, collector, this) == suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                val user = this.input as gfk?
                if (this.started) {
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    Timber.Forest.d(k11.m("lastActivity user id changed ", user?.a))
                    val activityFlow = oz3.h(viewModel.b.o(user?.a))
                    val otherState = viewModel.d.a()
                    // Passes the activity flow and viewModel.d.a() to xi0 with z3l.h; the list
                    // branch passes c4l.h and collects with d4l instead of l44.
                    val combined = xi0(activityFlow, otherState, z3l.h, 3)
                    val collector = l44(null, state, viewModel)
                    this.input = null
                    this.started = true
                    if (FlowOps.collectLatest(combined, collector, this) == suspended) {
                        return suspended
                    }
                }
            }
            2 -> {
                val user = this.input as gfk?
                if (this.started) {
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val source = viewModel.i
                    val userId = user?.a
                    val flow = source.b.r(userId)
                    val collector = v3l(this.state, null, 1)
                    this.input = null
                    this.started = true
                    if (FlowOps.collectLatest(flow, collector, this) == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // In this branch the argument must be a non-null list of ids rather than a gfk.
                val userIds = this.input as List<String?>
                if (this.started) {
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    Timber.Forest.d(ehe.m("recentFriendsActivities user ids changed ", userIds.size))
                    val activityFlow = oz3.h(viewModel.b.P(userIds))
                    val otherState = viewModel.d.a()
                    val combined = xi0(activityFlow, otherState, c4l.h, 3)
                    val collector = d4l(null, state, viewModel)
                    this.input = null
                    this.started = true
                    if (FlowOps.collectLatest(combined, collector, this) == suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
