/*
 * Holds thirty suspend lambda bodies, with caseIndex picking the one that runs. invoke calls
 * create to build a fresh instance carrying owner, callback and the receiver in value, then runs
 * invokeSuspend once with a success of Unit. Each body runs in two steps: the first call does the
 * work, sets started and may return COROUTINE_SUSPENDED, and the resume call rethrows a failure
 * and then finishes the body. Branches chain through inner instances: 3 wraps 2, 5 wraps 4, 14
 * starts 13 per key, 16, 19 and 21 wrap 15, 18 and 20, and 18 collects with 17.
 */
package unnamed

import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.lifecycle.Lifecycle

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects the lambda that runs.
 */
class MultiStepSuspendLambda2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Set just before a body makes its suspending call. When invokeSuspend runs again with it set,
     * the incoming result is treated as the resumed value instead of starting the work a second
     * time.
     */
    var started: Boolean = false
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 through 28 have their own
     * branch; any other value takes the else branch, whose create passes 29.
     */
    val caseIndex: Byte
    /**
     * Working slot. create puts the receiver here for most branches, while branches 0, 3, 5, 11,
     * 12, 22 and 25 keep a captured object here instead. Some bodies clear it or store a key in it
     * before suspending.
     */
    var value: Any? = null
    /**
     * First captured object, read as first in the branches. Its type depends on caseIndex, and a
     * mismatch fails at the cast in create or invokeSuspend.
     */
    val owner: Any?
    val callback: Any?

    constructor(
        lifecycle: LifecycleHolder,
        flow: GraphStateFlow,
        completion: Continuation<*>?,
        fragment: ElevationGraphFragment
    ) : super(2, completion) {
        // Fixes branch 16. The lifecycle holder goes into value because branch 16 passes it to
        // runWhileAtLeast rather than using a coroutine scope.
        caseIndex = 16
        val initialStage = Lifecycle.State.DESTROYED
        value = lifecycle
        owner = flow
        callback = fragment
    }

    /**
     * General form used by create for bodies whose inputs are all captured, such as 0, 3, 5, 11,
     * 12, 22 and 25. input lands in value and the index is passed explicitly.
     */
    constructor(
        index: Byte,
        completion: Continuation<*>?,
        input: Any?,
        first: Any?,
        second: Any?
    ) : super(2, completion) {
        caseIndex = index
        value = input
        owner = first
        callback = second
    }

    /**
     * Takes the same parameters as the branch-16 constructor plus marker, which the body never
     * reads. The extra Byte only gives branch 19 its own overload.
     */
    constructor(
        lifecycle: LifecycleHolder,
        flow: GraphStateFlow,
        completion: Continuation<*>?,
        fragment: ElevationGraphFragment,
        marker: Byte
    ) : super(2, completion) {
        caseIndex = 19
        val initialStage = Lifecycle.State.DESTROYED
        value = lifecycle
        owner = flow
        callback = fragment
    }

    /**
     * Branch 21 takes a GraphEventFlow where 16 and 19 take a GraphStateFlow, and that type is
     * what separates this overload.
     */
    constructor(
        lifecycle: LifecycleHolder,
        flow: GraphEventFlow,
        completion: Continuation<*>?,
        fragment: ElevationGraphFragment
    ) : super(2, completion) {
        caseIndex = 21
        val initialStage = Lifecycle.State.DESTROYED
        value = lifecycle
        owner = flow
        callback = fragment
    }

    /**
     * Leaves value null; create fills it with the receiver afterwards. Used for flow collectors
     * and for inner lambdas built with a null completion.
     */
    constructor(first: Any?, completion: Continuation<*>?, second: Any?, index: Byte) : super(2, completion) {
        caseIndex = index
        owner = first
        callback = second
    }

    /**
     * Fills the same fields as the constructor above. The differing position of completion is what
     * lets both overloads coexist.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, index: Byte) : super(2, completion) {
        caseIndex = index
        owner = first
        callback = second
    }

    /**
     * Builds the instance that actually runs: a new object with the same caseIndex, with owner and
     * callback cast to the types that branch needs. Receiver-taking branches then set value to
     * input. Branches 0, 3, 5, 11, 12, 22 and 25 pass the current value instead and drop input,
     * and 13 drops input without using value. A wrong type in any captured field throws
     * ClassCastException here, before the body starts.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val index = caseIndex
        val second = callback
        val first = owner
        // Each index here must match the same index in invoke and invokeSuspend, since those
        // methods cast and run exactly what this branch builds.
        when (index.toInt()) {
            0 -> return MultiStepSuspendLambda2(
                0, completion, value as TrackProcessingOwner, first as List<*>, second as ProcessingSettings
            )
            1 -> {
                // Pattern for receiver-taking branches: construct with the captured pair, then
                // store the receiver passed to create in value, where invokeSuspend reads it back.
                val lambda = MultiStepSuspendLambda2(
                    first as SerialExecutor, second as Function2<Any?, Any?, Any?>, completion, 1
                )
                lambda.value = input
                return lambda
            }
            2 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as LoadingScopeHolder, second as Function2<Any?, Any?, Any?>, completion, 2
                )
                lambda.value = input
                return lambda
            }
            // Branch 3 needs no receiver. Its holder travels in value, and the policy and block
            // travel in owner and callback.
            3 -> return MultiStepSuspendLambda2(
                3, completion, value as LoadingScopeHolder, first as RunPolicy, second as Function2<Any?, Any?, Any?>
            )
            4 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as GenericLoadingHolder, second as Function2<Any?, Any?, Any?>, completion, 4
                )
                lambda.value = input
                return lambda
            }
            5 -> return MultiStepSuspendLambda2(
                5, completion, value as GenericLoadingHolder, first as RunPolicy, second as Function2<Any?, Any?, Any?>
            )
            6 -> {
                val lambda = MultiStepSuspendLambda2(first as ReportStore, second as CoroutineScope, completion, 6)
                lambda.value = input
                return lambda
            }
            7 -> {
                val lambda = MultiStepSuspendLambda2(first as Flow<Any?>, completion, second as OverviewHost, 7)
                lambda.value = input
                return lambda
            }
            8 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as Flow<Any?>, completion, second as DiscoveryCollectionFragment, 8
                )
                lambda.value = input
                return lambda
            }
            9 -> {
                val lambda = MultiStepSuspendLambda2(first as DragBlock, second as DraggableNode, completion, 9)
                lambda.value = input
                return lambda
            }
            10 -> {
                val lambda = MultiStepSuspendLambda2(first as DraggableNode, second as DragStopEvent, completion, 10)
                lambda.value = input
                return lambda
            }
            11 -> return MultiStepSuspendLambda2(
                11, completion, value as ItemActions, first as EventSink, second as ItemState
            )
            12 -> return MultiStepSuspendLambda2(
                12, completion, value as ScrollRequest, first as PagerScrollState, second as PageIndex
            )
            // Branch 13 keeps neither input nor value. Its body only reads the key and loader, and
            // it later stores the key in value itself.
            13 -> return MultiStepSuspendLambda2(first as ResourceKey, second as ResourceLoader, completion, 13)
            14 -> {
                val lambda = MultiStepSuspendLambda2(first as Set<*>, second as ResourceLoader, completion, 14)
                lambda.value = input
                return lambda
            }
            15 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as GraphStateFlow, completion, second as ElevationGraphFragment, 15
                )
                lambda.value = input
                return lambda
            }
            16 -> {
                // Branches 16, 19 and 21 read the lifecycle holder back out of value and pass it
                // through their dedicated constructors.
                val lifecycle = value as LifecycleHolder
                val initialStage = Lifecycle.State.DESTROYED
                return MultiStepSuspendLambda2(
                    lifecycle, first as GraphStateFlow, completion, second as ElevationGraphFragment
                )
            }
            17 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as CoroutineScope, completion, second as ElevationGraphFragment, 17
                )
                lambda.value = input
                return lambda
            }
            18 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as GraphStateFlow, completion, second as ElevationGraphFragment, 18
                )
                lambda.value = input
                return lambda
            }
            19 -> {
                val lifecycle = value as LifecycleHolder
                val initialStage = Lifecycle.State.DESTROYED
                // The trailing 0 selects the branch-19 overload; its value is not stored.
                return MultiStepSuspendLambda2(
                    lifecycle, first as GraphStateFlow, completion, second as ElevationGraphFragment, 0
                )
            }
            20 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as GraphEventFlow, completion, second as ElevationGraphFragment, 20
                )
                lambda.value = input
                return lambda
            }
            21 -> {
                val lifecycle = value as LifecycleHolder
                val initialStage = Lifecycle.State.DESTROYED
                return MultiStepSuspendLambda2(
                    lifecycle, first as GraphEventFlow, completion, second as ElevationGraphFragment
                )
            }
            22 -> return MultiStepSuspendLambda2(
                22, completion, value as ResourceCache, first as ResourceKey, second as ResourceSink
            )
            23 -> {
                val lambda = MultiStepSuspendLambda2(first as Flow<Any?>, completion, second as CollectionHost, 23)
                lambda.value = input
                return lambda
            }
            24 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as Flow<Any?>, completion, second as FavoritesListHost, 24
                )
                lambda.value = input
                return lambda
            }
            // Branch 25 keeps the entry list in value, the reorderer in owner and the moved entry
            // in callback.
            25 -> return MultiStepSuspendLambda2(
                25, completion, value as ArrayList<*>, first as FavoritesReorderer, second as FavoriteEntry
            )
            26 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as Flow<Any?>, completion, second as FavoritesEditHost, 26
                )
                lambda.value = input
                return lambda
            }
            27 -> {
                val lambda = MultiStepSuspendLambda2(first as Flow<Any?>, completion, second as SelectionHost, 27)
                lambda.value = input
                return lambda
            }
            28 -> {
                val lambda = MultiStepSuspendLambda2(
                    first as Flow<Any?>, completion, second as FavoritesDetailHost, 28
                )
                lambda.value = input
                return lambda
            }
            else -> {
                // Fallback for any caseIndex outside 0 through 28. It is rebuilt as 29, so the
                // else branch of invokeSuspend runs the favorites-overview collection.
                val lambda = MultiStepSuspendLambda2(
                    first as Flow<Any?>, completion, second as FavoritesOverviewHost, 29
                )
                lambda.value = input
                return lambda
            }
        }
    }

    /**
     * Entry point used by callers: p1 is the receiver and p2 the caller's continuation. Each
     * branch casts both, builds a fresh instance through create and runs its first step with a
     * success of Unit. It returns either the body's result or COROUTINE_SUSPENDED.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex.toInt()) {
        // Branch 0 ignores p1 inside create, but the cast here still requires a CoroutineScope.
        0 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        1 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        // Bodies 2 and 4 take LoadingRunScope and GenericRunScope receivers, which they hand to
        // the wrapped block as its first argument.
        2 -> (create(p1 as LoadingRunScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        3 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        4 -> (create(p1 as GenericRunScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        5 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        // Branch 6 takes DateFormatting as its receiver, and the body uses it to format each
        // report's timestamp.
        6 -> (create(p1 as DateFormatting, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        7 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        8 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        // Branch 9 takes a DragScope, which its body wraps in a DragLambda for the drag block.
        9 -> (create(p1 as DragScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        10 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        11 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        12 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        13 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        14 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        15 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        16 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        // Branch 17 is the collector that branch 18 hands to collectWith, so p1 is whatever that
        // call passes in and is left unchecked here. Its body later casts p1 to a List of points.
        17 -> (create(p1, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        18 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        19 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        20 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        21 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        22 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        23 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        24 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        25 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        26 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        27 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        28 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepSuspendLambda2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs one step of the selected body. The first call, with started false, does the work and
     * returns either the finished result or COROUTINE_SUSPENDED. When the awaited call later
     * resumes this instance, started is true, so the body only checks the result for failure and
     * completes.
     */
    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed Result is turned into a failure value here. Each branch passes it to
        // ResultChecks.throwOnFailure before using it, so a failure from the awaited call surfaces
        // as an exception in the resumed step.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val index = caseIndex
        val second = callback
        val first = owner
        // Holds Unit for the branches from 25 onward; earlier branches return their values
        // directly.
        var outcome: Any? = null
        return when (index.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // Branch 0 runs the owner's track processor over the captured points with
                // FilterAndSmoothen mode and returns what it produces.
                val wasStarted = started
                val processed: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the processor's answer arrives as result and is returned as a
                    // Result rather than unwrapped, so callers see success or failure as a value.
                    processed = result as Result<*>
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = (value as TrackProcessingOwner).processor
                    val points = first as List<*>
                    val settings = second as ProcessingSettings
                    val mode = TrackProcessingMode.FilterAndSmoothen
                    // Set before the call so that the resume, which reenters this method, takes
                    // the first path instead of processing the points again.
                    started = true
                    processed = TrackPointProcessor.process(processor, points, settings, mode, null, null, this, 56)
                    // If processing suspended, the marker goes back to the caller, and this
                    // instance is resumed later with the processed value.
                    if (processed === suspended) {
                        return suspended
                    }
                }
                processed
            }
            1 -> {
                // Branch 1 queues the captured block on a serial executor and waits for the value
                // the block produces.
                val executor = first as SerialExecutor
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val response: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = value as CoroutineScope
                    // The deferred travels inside the request, and this step awaits it below to
                    // get the block's result.
                    val deferred = Deferreds.create()
                    val stamp = executor.stampProvider.current()
                    // The request bundles the block, the deferred, a stamp from the executor's
                    // provider and the caller's coroutine context, taken from the receiver scope.
                    val request = QueuedRequest(
                        second as Function2<Any?, Any?, Any?>, deferred, stamp, scope.coroutineContext
                    )
                    val queue = executor.queue
                    // offer does not suspend; its result says whether the request was accepted,
                    // refused or the channel was closed.
                    val sendResult = queue.channel.offer(request)
                    // A closed channel rethrows its close cause, or a ClosedChannelError when it
                    // was closed without one.
                    if (sendResult is ChannelClosed) {
                        val cause = ChannelResults.closeCause(sendResult)
                        throw cause ?: ClosedChannelError("Channel was closed normally")
                    }
                    // An offer that failed without a close ends in a Check failed error; nothing
                    // is retried.
                    if (sendResult !is ChannelFailed) {
                        // Start the worker only for the first pending request.
                        if ((queue.pending.count as AtomicInteger).getAndIncrement() == 0) {
                            CoroutineStarters.launch(queue.scope, null, null, QueueWorkerLambda(queue, null, 6), 3)
                        }
                        // Set right before awaiting, after the request is queued, so the resumed
                        // step does not enqueue a second request.
                        started = true
                        // Suspends until the deferred completes. On resume the awaited value
                        // arrives as result and is returned unchanged.
                        val awaited = deferred.await(this)
                        response = if (awaited === suspended) suspended else awaited
                    } else {
                        throw IllegalStateException("Check failed.")
                        response = null
                    }
                }
                response
            }
            2 -> {
                // Branch 2 runs the captured block with isLoading held true for its whole
                // duration, including any time the block spends suspended.
                val loading = (first as LoadingScopeHolder).isLoading
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure reported on resume still clears the flag before it propagates, so
                    // a failed block does not leave loading set.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (failure: Throwable) {
                        loading.value = false
                        throw failure
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = value as LoadingRunScope
                    // Raised before the block starts, and lowered on each exit path: normal
                    // return, a synchronous throw and a failed resume.
                    loading.value = true
                    try {
                        val function = second as Function2<Any?, Any?, Any?>
                        started = true
                        // The block gets the scope and this instance as its continuation, so when
                        // it suspends this branch returns the marker with the flag still true.
                        if (function.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (failure: Throwable) {
                        loading.value = false
                        throw failure
                    }
                }
                // Reached both when the block finished at once and after a successful resume, so
                // the flag drops when the block is done.
                loading.value = false
                Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 3 runs branch 2 through ScopeCalls.runInScope, using the holder's
                    // runner and run context together with the captured policy.
                    val holder = value as LoadingScopeHolder
                    val runner = holder.runner
                    val runContext = holder.runContext
                    val policy = first as RunPolicy
                    // Inner branch-2 lambda with no completion. Its value stays null until it is
                    // invoked, when create stores the scope it receives.
                    val inner = MultiStepSuspendLambda2(holder, second as Function2<Any?, Any?, Any?>, null, 2)
                    started = true
                    // Whatever runInScope returns is discarded; the branch ends with Unit once the
                    // scoped run finishes.
                    if (ScopeCalls.runInScope(ScopedRunLambda(policy, runner, inner, runContext, null), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            4 -> {
                // Branch 4 mirrors branch 2 for GenericLoadingHolder, whose loading state must be
                // a MutableValue for the cast to pass.
                val loading = (first as GenericLoadingHolder).loadingState as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (failure: Throwable) {
                        loading.value = false
                        throw failure
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = value as GenericRunScope
                    loading.value = true
                    try {
                        val function = second as Function2<Any?, Any?, Any?>
                        started = true
                        if (function.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (failure: Throwable) {
                        loading.value = false
                        throw failure
                    }
                }
                loading.value = false
                Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = value as GenericLoadingHolder
                    val runner = holder.runner as ScopeRunner
                    val runContext = holder.runContext as ScopedRunContext
                    val policy = first as RunPolicy
                    // Branch 5 mirrors branch 3. It wraps a branch-4 lambda and requires the
                    // holder's runner and context to be a ScopeRunner and a ScopedRunContext.
                    val inner = MultiStepSuspendLambda2(holder, second as Function2<Any?, Any?, Any?>, null, 4)
                    started = true
                    if (ScopeCalls.runInScope(ScopedRunLambda(policy, runner, inner, runContext, null), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                val store = first as ReportStore
                // Branch 6 lists report files and turns each one into a ReportItem with a
                // formatted date label.
                val formatting = value as DateFormatting
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val files: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    files = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The directory path comes from a provider built for the store's application
                    // context.
                    val directory = PathProviders.forContext(store.appContext).directoryPath.invoke() as String
                    val lister = store.fileLister
                    // Writes the formatting receiver back into value, because the resumed step
                    // reads the formatter from value again at the top of this branch.
                    value = formatting
                    started = true
                    val defaultDispatcher = DispatcherHolder.instance
                    // The listing runs on the IO dispatcher through IoLambda, keeping file access
                    // off the caller's thread. The resume brings back the file collection as
                    // result.
                    files = CoroutineStarters.withContext(
                        BackgroundDispatchers.io, IoLambda(lister, directory, null, 14), this
                    )
                    if (files === suspended) {
                        return suspended
                    }
                }
                // Sorted with SortingLambda before conversion, so the items keep that order in the
                // returned list.
                val sorted = (files as Iterable<File>).sortedWith(SortingLambda(21))
                val entries: Any?
                if (sorted.isEmpty()) {
                    entries = emptyList<Nothing>()
                } else {
                    val items = ArrayList<ReportItem>()
                    for (file in sorted) {
                        // Only files whose base name parses as a Long become items. A base name
                        // such as abc gives null, is logged and is skipped.
                        val id = FileNames.baseName(file).toLongOrNull()
                        val item: ReportItem?
                        if (id != null) {
                            val idValue: Long = id
                            val label: String = try {
                                // A null from toEpochSeconds is turned into an exception, so the
                                // catch below switches to the file's modification time.
                                val seconds = ReportStore.toEpochSeconds(idValue)
                                    ?: throw IllegalArgumentException("Timestamp $idValue is out of range")
                                val defaultFormatter = DateFormatting.defaultFormatter
                                // The system's current UTC offset in seconds, for example 3600 for
                                // UTC+1, is used to build the zoned time that the shared formatter
                                // formats.
                                val totalSeconds = ZonedDateTime.now().offset.totalSeconds
                                (formatting.dateFormatter.value as DateTimeFormatter)
                                    .format(DateFormatting.toZonedTime(totalSeconds, seconds))
                            } catch (parseError: Exception) {
                                // Fall back to the file's modification time.
                                try {
                                    // lastModified is in milliseconds, so dividing by 1000 gives
                                    // seconds: 1,500,000 ms becomes 1500.
                                    val seconds = file.lastModified() / 1000L
                                    val defaultFormatter = DateFormatting.defaultFormatter
                                    val totalSeconds = ZonedDateTime.now().offset.totalSeconds
                                    (formatting.dateFormatter.value as DateTimeFormatter)
                                        .format(DateFormatting.toZonedTime(totalSeconds, seconds))
                                } catch (fallbackError: Exception) {
                                    // If the fallback also fails, the item is still produced, with
                                    // a dash as its label.
                                    Timber.w(fallbackError, "Unable to parse time string")
                                    "-"
                                }
                            }
                            // Each item pairs the parsed id with its label wrapped in TextValue.
                            item = ReportItem(idValue, TextValue(label))
                        } else {
                            Timber.w("Unable to parse id " + FileNames.baseName(file))
                            item = null
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    entries = items
                }
                entries
            }
            7 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Branch 7 collects the captured flow through FlowLifecycle.collectWith, with
                    // a CollectLambda that holds the scope and the overview host.
                    val collector = CollectLambda(scope, null, second as OverviewHost, 13)
                    // Cleared before suspending; the collector already holds the scope, so this
                    // instance need not keep it.
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            8 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Branch 8 does the same for the discovery collection fragment, with collector
                    // index 14.
                    val collector = CollectLambda(scope, null, second as DiscoveryCollectionFragment, 14)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = value as DragScope
                    val block = first as DragBlock
                    val node = second as DraggableNode
                    // Branch 9 runs the captured drag block, giving it a DragLambda built from the
                    // receiver scope and the node.
                    val drag = DragLambda(scope, node, 16)
                    started = true
                    // The block is invoked with this instance as its continuation, so it can
                    // suspend for the whole drag.
                    if (block.invoke(drag, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            10 -> {
                val node = first as DraggableNode
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = value as CoroutineScope
                    val handler = node.onDragStopped
                    // The stop velocity is negated when the node has reverseDirection set; for
                    // example, (120, -40) becomes (-120, 40).
                    val velocity = Velocities.times(
                        (second as DragStopEvent).velocity, if (node.reverseDirection) -1.0f else 1.0f
                    )
                    val orientation = node.orientation
                    val noOp = DraggableDefaults.noOp
                    // Only one axis reaches the handler: y for a vertical node, x otherwise. The
                    // example above gives 40 vertically or -120 horizontally.
                    val amount = if (orientation == DragOrientation.Vertical) Velocities.y(velocity) else Velocities.x(velocity)
                    started = true
                    // onDragStopped receives the receiver scope and that single float, and it can
                    // suspend.
                    if (handler.invoke(scope, amount, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val actions = value as ItemActions
                    // Branch 11 reads the item id from the captured item state and runs the
                    // actions on it.
                    val id = ((second as ItemState).value as ItemInfo).id
                    started = true
                    // The completion event is sent only after perform has finished, either at once
                    // or after a resume. If perform throws or resumes with a failure, no event is
                    // sent.
                    if (actions.perform(id, this) === suspended) {
                        return suspended
                    }
                }
                (first as EventSink).send(CompletedEvent.instance)
                Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 12 scrolls only when the request has a target; with no target it
                    // returns Unit without touching the pager.
                    if ((value as ScrollRequest).target != null) {
                        val scrollState = first as PagerScrollState
                        val targetIndex = (second as PageIndex).index()
                        started = true
                        val spec = TweenConfig(7, null)
                        // Scrolls by the difference between the target page and the current
                        // position. At page 2 with target 5 the delta is 3, and at page 5 with
                        // target 2 it is -3.
                        val scrolled = ScrollAnimations.scrollBy(
                            scrollState, targetIndex - scrollState.position.index(), spec, this
                        )
                        if ((if (scrolled !== suspended) Unit else scrolled) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val key: ResourceKey
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the key comes back from value, where the first step stored it, so
                    // it can be paired with the loaded result.
                    key = value as ResourceKey
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    key = first as ResourceKey
                    val loader = second as ResourceLoader
                    value = key
                    started = true
                    // Branch 13 loads one key through the loader, suspending if needed.
                    loaded = loader.load(key, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Returns the key alongside what was loaded, so the results gathered by branch 14
                // can be told apart.
                Pair(key, loaded)
            }
            14 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val loaded: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val keys = first as Set<ResourceKey>
                    val loader = second as ResourceLoader
                    // Branch 14 loads every key concurrently; the job list is presized through
                    // CollectionSizes.sizeOrDefault.
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(keys, 10))
                    for (key in keys) {
                        // Starts one async child per key in the receiver scope, each running a
                        // branch-13 lambda. An empty set starts none.
                        jobs.add(CoroutineStarters.async(scope, null, MultiStepSuspendLambda2(key, loader, null, 13), 3))
                    }
                    value = null
                    started = true
                    // Waits for all children; on resume their combined result arrives as result
                    // and is returned as is.
                    val awaited = DeferredAwaits.awaitAll(jobs, this)
                    loaded = if (awaited === suspended) suspended else awaited
                }
                loaded
            }
            15 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as GraphStateFlow
                    // Branch 15 collects the state flow with ElevationCollectLambda variant 0 for
                    // the elevation graph fragment.
                    val collector = ElevationCollectLambda(scope, null, second as ElevationGraphFragment, 0)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle = value as LifecycleHolder
                    // Branch 16 runs a branch-15 collector through FlowLifecycle.runWhileAtLeast,
                    // tied to the STARTED state of the captured lifecycle holder.
                    val stage = Lifecycle.State.STARTED
                    val inner = MultiStepSuspendLambda2(first as GraphStateFlow, null, second as ElevationGraphFragment, 15)
                    started = true
                    if (FlowLifecycle.runWhileAtLeast(lifecycle, stage, inner, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            17 -> {
                val points = value
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 17 handles one emitted value: it casts the value to a list of points
                    // and passes it to ElevationChartUpdater for the fragment.
                    val list = points as List<*>
                    val fragment = second as ElevationGraphFragment
                    // Cleared before the update may suspend, so the points are held only by the
                    // updater call.
                    value = null
                    started = true
                    if (ElevationChartUpdater.update(fragment, list, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            18 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as GraphStateFlow
                    // Branch 18 collects the state flow with a branch-17 lambda as collector, so
                    // updates go through branch 17's chart update.
                    val inner = MultiStepSuspendLambda2(scope, null, second as ElevationGraphFragment, 17)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, inner, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle = value as LifecycleHolder
                    val stage = Lifecycle.State.STARTED
                    // Branch 19 is branch 16 with branch 18 inside, so the chart-updating
                    // collection is bound to the STARTED state.
                    val inner = MultiStepSuspendLambda2(first as GraphStateFlow, null, second as ElevationGraphFragment, 18)
                    started = true
                    if (FlowLifecycle.runWhileAtLeast(lifecycle, stage, inner, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            20 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as GraphEventFlow
                    // Branch 20 collects the event flow with ElevationCollectLambda variant 1.
                    val collector = ElevationCollectLambda(scope, null, second as ElevationGraphFragment, 1)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle = value as LifecycleHolder
                    val stage = Lifecycle.State.STARTED
                    // Branch 21 runs the branch-20 collection under runWhileAtLeast with STARTED,
                    // like branches 16 and 19.
                    val inner = MultiStepSuspendLambda2(first as GraphEventFlow, null, second as ElevationGraphFragment, 20)
                    started = true
                    if (FlowLifecycle.runWhileAtLeast(lifecycle, stage, inner, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cache = value as ResourceCache
                    val key = first as ResourceKey
                    val sink = second as ResourceSink
                    started = true
                    val pendingKeys = ResourceCache.pendingKeys
                    // Branch 22 has the cache sync the captured key into the sink and finishes
                    // with Unit once that call completes.
                    if (cache.sync(key, sink, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            23 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Branches 23, 24, 26, 27 and 29 follow branch 7, each with its own host and
                    // collector index.
                    val collector = CollectLambda(scope, null, second as CollectionHost, 17)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            24 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Collector index 18 serves the favorites list host.
                    val collector = CollectLambda(scope, null, second as FavoritesListHost, 18)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            25 -> {
                // Branch 25 gives a moved favorite a new numeric position, derived from its
                // neighbours in the captured list, and persists it.
                val moved = second as FavoriteEntry
                val entries = value as ArrayList<*>
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val moveResult: Any?
                if (!wasStarted) {
                    ResultChecks.throwOnFailure(result)
                    val iterator = entries.iterator()
                    var position = 0
                    // Linear search for the moved entry, matching on both listId and entryId;
                    // position ends at -1 when no entry matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1
                            break
                        }
                        val entry = iterator.next() as FavoriteEntry
                        if (entry.listId == moved.listId && entry.entryId == moved.entryId) {
                            break
                        }
                        position++
                    }
                    // An entry missing from the list ends the branch with Unit, and nothing is
                    // written.
                    if (position < 0) {
                        return Unit
                    }
                    // Neighbours are read from the list as it stands, so the new position reflects
                    // whichever entries sit next to it there.
                    val previous = entries.getOrNull(position - 1) as FavoriteEntry?
                    val before: Double? = previous?.position
                    val next = entries.getOrNull(position + 1) as FavoriteEntry?
                    val after: Double? = next?.position
                    // Place the entry halfway between its neighbours, or one step beyond the only neighbour.
                    val newPosition: Double = if (before != null && after != null) {
                        (after - before) / 2.0 + before
                    } else if (before == null) {
                        // For the first entry, the position is one below the next neighbour, so
                        // 4.0 gives 3.0. An entry with no neighbours gets 0.0.
                        if (after != null) after - 1.0 else 0.0
                    } else {
                        // For the last entry, the position is one above the previous neighbour, so
                        // 7.0 gives 8.0. With both neighbours, 2.0 and 3.0 give 2.5.
                        before + 1.0
                    }
                    val repository = (first as FavoritesReorderer).repository
                    started = true
                    // moveEntry returns a Result, which is delivered as result on resume, so a
                    // failed save arrives as a value rather than an exception.
                    moveResult = repository.moveEntry(moved, newPosition, this)
                    if (moveResult === suspended) {
                        return suspended
                    }
                } else {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    moveResult = result as Result<*>
                }
                // A failed save is only logged; the branch still completes with Unit.
                val failure = (moveResult as Result<*>).exceptionOrNull()
                if (failure != null) {
                    Timber.w(failure, "Unable to persist moved favorite entry")
                }
                outcome = Unit
                outcome
            }
            26 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Collector index 19 serves the favorites edit host.
                    val collector = CollectLambda(scope, null, second as FavoritesEditHost, 19)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                outcome
            }
            27 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Collector index 20 serves the selection host.
                    val collector = CollectLambda(scope, null, second as SelectionHost, 20)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                outcome
            }
            28 -> {
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    // Branch 28 differs from its neighbours: it collects straight through
                    // flow.collect with a CollectorLambda instead of FlowLifecycle.collectWith.
                    val collector = CollectorLambda(scope, second as FavoritesDetailHost, 20)
                    value = null
                    started = true
                    // This instance is the continuation, so the branch resumes here once collect
                    // returns.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                outcome
            }
            else -> {
                // Reached for caseIndex 29 and for any other value outside 0 through 28. It
                // collects for the favorites overview host with collector index 21.
                val scope = value as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val collector = CollectLambda(scope, null, second as FavoritesOverviewHost, 21)
                    value = null
                    started = true
                    if (FlowLifecycle.collectWith(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                outcome
            }
        }
    }
}
