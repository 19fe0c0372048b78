/*
 * Packs many unrelated coroutine bodies into one suspend-lambda class. caseId picks the body, and
 * five untyped slots carry its captured values and, for several bodies, locals that must survive a
 * suspension. A constructor fills the slots for one case. invoke calls create, which copies the
 * slots into a new instance bound to the caller's continuation (for some cases also storing the
 * lambda's argument in a slot), and then starts that copy with invokeSuspend. invokeSuspend
 * dispatches on caseId: a body runs from the top while resumed is false, sets resumed just before
 * its suspending call, and when re-entered with resumed true treats the incoming value as that
 * call's result. Some bodies build further instances of this class as the block they hand to a
 * suspending helper, as case 4 does with case 3 and case 22 with case 21.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment
import com.brinefen.tour.settings.ui.SettingsFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.Scopes
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle

/**
 * Suspend lambda whose body is chosen by [caseId]; the untyped slots hold the values each body captured.
 */
class ContinuationTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Set just before a body makes its suspending call. When invokeSuspend is re-entered with it
     * true, the body skips its setup and takes the incoming value as the result of that call. Each
     * body has one suspension site (case 25 reaches its site repeatedly inside a loop), so a
     * single flag is enough to tell a fresh start from a resumption.
     */
    var resumed = false
    /**
     * Fixed per instance; create and invokeSuspend both switch on it. Cases 0 to 28 have explicit
     * branches, and any other value falls to the branches for the UpdateSource body, whose
     * constructor sets 29.
     */
    val caseId: Byte
    /**
     * Like scope, receiver and function, this slot's meaning depends on caseId. Bodies may
     * overwrite it to carry a local across a suspension, or set it to null so the instance stops
     * holding a reference while suspended.
     */
    var state: Any? = null
    /**
     * For many cases create stores the lambda's argument here, and the body reads it back as a
     * coroutine scope, a query or another value. Case 25 keeps its pending job list here, and case
     * 17 keeps its sink here while suspended.
     */
    var scope: Any? = null
    var receiver: Any? = null
    /**
     * Case 20 receives its coroutine scope here from create and later reuses the slot for the
     * runner job; case 25 keeps its iterator here across awaits.
     */
    var function: Any? = null
    /**
     * The only slot that can't be reassigned after construction, so the value each case puts here
     * stays fixed for the life of the instance.
     */
    val extra: Any?

    constructor(
        owner: LifecycleCoroutineScope,
        items: ItemsFlow,
        sb: Continuation<*>?,
        controller: ListController,
        view: RecyclerView,
        view1: View
    ) : super(2, sb) {
        // Case 4 puts the lifecycle owner in scope and the flow, controller and two views in the
        // other slots; its body later copies these into a case-3 instance.
        caseId = 4
        scope = owner
        function = items
        state = controller
        receiver = view
        extra = view1
    }

    /**
     * Case 24 collects the settings flow with collectLatest, using a CollectorBlock that captures
     * the coroutine scope create placed in scope together with the model, fragment and view. The
     * collection yields no value, so both the fresh and the resumed path end with Unit.
     */
    private fun runSettingsCollect(o: Any?): Any? {
        // mj is the suspension marker: comparing a call's return value to it by identity tells
        // whether that call suspended.
        val mj = COROUTINE_SUSPENDED
        val b = resumed
        if (b) {
            if (!b) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // After resumption only a failure matters, since the collection itself produces no
            // value.
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            // The coroutine scope is the argument that create stored in scope for this case.
            val coroutineScope = scope as CoroutineScope
            val flow = function as Flow<Any?>
            val block = CollectorBlock(
                coroutineScope, null, state as SettingsModel, receiver as SettingsFragment, extra as View, 5.toByte()
            )
            // Drops the slot's reference to the scope before suspending; the block built above
            // already holds it.
            scope = null
            resumed = true
            // Passing the marker back tells the caller to wait; any other return means collection
            // finished without suspending.
            if (Flows.collectLatest(flow, block, this) === mj) {
                return mj
            }
        }
        return Unit
    }

    /**
     * Case 25 starts every startup step concurrently, then awaits them one at a time in list order
     * and stops at the first non-null result. With steps A, B and C, where A yields null and B
     * yields a winner, C is never awaited; cancel is then called on all three jobs and B's result
     * is returned. If every step yields null, the method returns null after calling cancel on each
     * job.
     */
    private fun runStartupRace(o: Any?): Any? {
        val mj = COROUTINE_SUSPENDED
        val b = resumed
        val pending: List<*>
        var winner: StartupWinner?
        val iterator: Iterator<*>
        if (b) {
            if (!b) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming from an await restores the job list and the iterator saved before
            // suspending, and the awaited value becomes the candidate winner.
            iterator = function as Iterator<*>
            pending = scope as List<*>
            ResultChecks.throwOnFailure(o)
            winner = o as StartupWinner?
        } else {
            ResultChecks.throwOnFailure(o)
            val coroutineScope = state as CoroutineScope
            val sequence = receiver as StartupSequence
            val steps = sequence.steps
            val context = extra as StartupContext
            val list = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(steps, 10))
            pending = list
            // Each step gets its own async job built around a ScopedBlock that carries the
            // sequence, the step and the shared context; the jobs are kept in step order.
            for (step in steps as Iterable<StartupStep>) {
                list.add(Coroutines.async(coroutineScope, null, ScopedBlock(24.toByte(), null, sequence, step, context), 3))
            }
            iterator = list.iterator()
            // A null winner makes the loop below begin with the first job.
            winner = null
        }
        // Awaits the started steps in order until one of them yields a winner.
        while (winner == null) {
            if (!iterator.hasNext()) {
                break
            }
            val deferred = iterator.next() as PendingResult
            // Saves the list and the iterator in slots so a resumption continues with the next
            // job, and clears state so the scope isn't held while waiting.
            state = null
            scope = pending
            function = iterator
            resumed = true
            val awaited = deferred.await(this)
            if (awaited === mj) {
                return mj
            }
            // A null result moves on to the next job; a non-null result ends the loop.
            winner = awaited as StartupWinner?
        }
        // Calls cancel on every job in the list, including jobs already awaited.
        val cancelIterator = pending.iterator()
        while (cancelIterator.hasNext()) {
            (cancelIterator.next() as PendingResult).cancel(null)
        }
        if (winner != null) {
            val log = Timber.Forest
            log.tag("StartupSequence")
            // Logs the class name of the winning step under the StartupSequence tag before
            // returning that step's result.
            log.d("Startup winner: " + ClassNames.kotlinClass(winner.step.javaClass).simpleName())
            return winner.result
        }
        return null
    }

    /**
     * Case 27 sets the progress flag, performs the action, clears the flag and then posts
     * ActionSucceeded or ActionFailed to the sink, depending on the returned Result.
     */
    private fun runWithProgress(o: Any?): Any? {
        val progress = state as MutableValue
        val mj = COROUTINE_SUSPENDED
        val b = resumed
        val outcome: Any?
        if (b) {
            if (!b) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
            // On resumption, the value handed to invokeSuspend is the action's outcome.
            outcome = o
        } else {
            ResultChecks.throwOnFailure(o)
            progress.value = true
            val service = scope as ActionService
            val target = function as ActionTarget
            val options = receiver as ActionOptions
            resumed = true
            outcome = Actions.perform(service, target, options, this)
            if (outcome === mj) {
                return mj
            }
        }
        // The outcome must be a Result. Only isSuccess is inspected, so the failure cause itself
        // is not forwarded to the sink.
        val success = (outcome as Result<*>).isSuccess
        // The flag is cleared before either event is posted.
        progress.value = false
        val sink = extra as ResultSink
        if (success) {
            sink.post(ActionSucceeded.INSTANCE)
        } else {
            sink.post(ActionFailed.INSTANCE)
        }
        return Unit
    }

    /**
     * Case 28 collects the screen model's updates and hands each one to a ValueHandler built from
     * the two list states, the scroll target and the flag kept in state.
     */
    private fun collectState(o: Any?): Any? {
        val mj = COROUTINE_SUSPENDED
        val b = resumed
        if (b) {
            if (!b) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val updates = (scope as ScreenModel).updates
            val handler = ValueHandler(
                function as ListState, receiver as ScrollTarget, extra as ListState, state as MutableValue, 13.toByte()
            )
            resumed = true
            if (updates.collect(handler, this) === mj) {
                return mj
            }
        }
        return Unit
    }

    /**
     * Builds the instance that actually runs for one call. Each branch passes the current slots to
     * the constructor whose parameter order puts every value back into the slot the body reads,
     * and binds the copy to sb. Cases whose body needs the lambda's first argument then store
     * value in a slot: scope for most, receiver for case 1, function for case 20 and state for
     * case 25; the other cases ignore value. Reordering constructor arguments here moves a value
     * into a different slot and breaks the matching cast in the body.
     */
    override fun create(value: Any?, sb: Continuation<*>): Continuation<Unit> {
        // Read once into a local, since extra never changes after construction.
        val extra = this.extra
        when (caseId.toInt()) {
            0 -> return ContinuationTask(
                scope as FriendsActions, function as String, state as MutableValue, receiver as MutableValue,
                extra as MessageChannel, sb, 0.toByte()
            )
            1 -> {
                val task = ContinuationTask(scope as FriendsActions, function as String, extra as MessageChannel, state as MutableValue, sb)
                // Case 1 keeps the argument in receiver, where its body writes the fetched
                // details.
                task.receiver = value
                return task
            }
            2 -> {
                val task = ContinuationTask(
                    function as TextInputHost, state as Function1<Any?, Any?>?, receiver as SessionHolder,
                    extra as InputRequest, sb, 2.toByte()
                )
                // For case 2 the argument is the coroutine scope its body uses to launch the
                // session monitor.
                task.scope = value
                return task
            }
            3 -> {
                val task = ContinuationTask(
                    function as ItemsFlow, sb, state as ListController, receiver as RecyclerView, extra as View, 3.toByte()
                )
                task.scope = value
                return task
            }
            4 -> {
                // Case 4 takes no argument, because its scope slot already holds the lifecycle
                // owner.
                val owner = scope as LifecycleCoroutineScope
                return ContinuationTask(owner, function as ItemsFlow, sb, state as ListController, receiver as RecyclerView, extra as View)
            }
            5 -> {
                val task = ContinuationTask(receiver as MutableValue, function as RefreshAction, extra as MutableValue, sb)
                task.scope = value
                return task
            }
            6 -> return ContinuationTask(
                scope as SaveController, function as String, state as MutableValue, extra as ResultSink,
                receiver as MutableValue, sb
            )
            7 -> return ContinuationTask(
                scope as TextFieldSession, state as MutableValue, function as InputService, receiver as ImeOptions,
                extra as InputHandler, sb
            )
            8 -> return ContinuationTask(
                scope as ScrollRequester, function as TextValue, state as TextFieldSession,
                receiver as LayoutResultProxy, extra as OffsetMapper, sb, 8.toByte()
            )
            9 -> return ContinuationTask(
                scope as FlowOwner, function as String, state as MutableValue, receiver as MutableValue,
                extra as MutableValue, sb, 9.toByte()
            )
            10 -> {
                val task = ContinuationTask(
                    function as Flow<Any?>, sb, state as FavoriteListModel, receiver as FavoriteListDetailFragment,
                    extra as FavoriteListBinding, 10.toByte()
                )
                task.scope = value
                return task
            }
            11 -> {
                val task = ContinuationTask(
                    function as LifecycleRef, state as Lifecycle.State, receiver as CoroutineContext, extra as Flow<Any?>,
                    sb, 11.toByte()
                )
                // The argument becomes the producer scope that the case-11 body reads from scope.
                task.scope = value
                return task
            }
            12 -> {
                val task = ContinuationTask(
                    function as StateHolder, state as StateHolder, receiver as kotlin.time.c, extra as SignalChannel,
                    sb, 12.toByte()
                )
                // Case 12 keeps the argument in scope and later sends it through its channel.
                task.scope = value
                return task
            }
            13 -> return ContinuationTask(
                scope as ValueSource, function as Function0<Any?>, state as Function1<Any?, Any?>,
                receiver as Context, extra as Function0<Any?>, sb, 13.toByte()
            )
            14 -> {
                val task = ContinuationTask(
                    function as Flow<Any?>, sb, state as PanelModel, receiver as HostView, extra as PanelBinding, 14.toByte()
                )
                task.scope = value
                return task
            }
            15 -> {
                val task = ContinuationTask(
                    state as Flow<Any?>, receiver as ActionHandler, extra as Function1<Any?, Any?>, function as String, sb
                )
                // Case 15 reads its argument back from scope as the ValueCollector passed to its
                // event handler.
                task.scope = value
                return task
            }
            16 -> {
                val task = ContinuationTask(
                    function as Flow<Any?>, sb, state as SheetModel, receiver as HostView, extra as SheetBinding, 16.toByte()
                )
                task.scope = value
                return task
            }
            17 -> return ContinuationTask(
                function as ResultSink, receiver as StatusOwner, state as MutableValue, extra as ValueSource, sb
            )
            18 -> {
                val task = ContinuationTask(
                    function as List<Any?>, state as BatchLoader, receiver as BatchConfig, extra as BatchTarget,
                    sb, 18.toByte()
                )
                task.scope = value
                return task
            }
            19 -> return ContinuationTask(
                scope as LoadRequest, function as LoaderHost, state as TargetSize, receiver as LoadListener,
                extra as CachedPlaceholder?, sb, 19.toByte()
            )
            20 -> {
                val task = ContinuationTask(state as RecomposeLoop, receiver as RecomposeOwner, extra as FrameSource, sb)
                // Case 20 receives its coroutine scope in function; its body takes the runner job
                // from that scope's context.
                task.function = value
                return task
            }
            21 -> {
                val task = ContinuationTask(
                    function as SearchModel, state as MutableValue, receiver as MutableValue,
                    extra as Function1<Any?, Any?>, sb, 21.toByte()
                )
                // For case 21 the argument is read back as the search query string.
                task.scope = value
                return task
            }
            22 -> return ContinuationTask(
                state as MutableValue, scope as SearchModel, receiver as MutableValue, function as MutableValue,
                extra as Function1<Any?, Any?>, sb
            )
            23 -> return ContinuationTask(
                scope as OverlayState, function as EventQueue, extra as Function1<Any?, Any?>, state as MutableValue,
                receiver as MutableValue, sb
            )
            24 -> {
                val task = ContinuationTask(
                    function as Flow<Any?>, sb, state as SettingsModel, receiver as SettingsFragment, extra as View, 24.toByte()
                )
                task.scope = value
                return task
            }
            25 -> {
                val task = ContinuationTask(receiver as StartupSequence, extra as StartupContext, sb)
                // Case 25 keeps the argument in state, where its body reads the coroutine scope
                // used to start the steps.
                task.state = value
                return task
            }
            26 -> {
                val task = ContinuationTask(
                    function as GestureScope, state as GestureState, receiver as Function1<Any?, Any?>,
                    extra as GestureConfig, sb, 26.toByte()
                )
                task.scope = value
                return task
            }
            27 -> return ContinuationTask(
                scope as ActionService, function as ActionTarget, receiver as ActionOptions, extra as ResultSink,
                state as MutableValue, sb, 27.toByte()
            )
            28 -> return ContinuationTask(
                scope as ScreenModel, function as ListState, receiver as ScrollTarget, extra as ListState,
                state as MutableValue, sb, 28.toByte()
            )
            else -> return ContinuationTask(
                scope as UpdateSource, function as UpdateConfig, extra as MessageChannel, receiver as UpdateTarget,
                state as MutableValue, sb
            )
        }
    }

    /**
     * Starts a fresh run: create binds a copy to continuation p2 with argument p1, and
     * invokeSuspend runs it with Unit as the first incoming value. For case 2, invoke reports
     * suspension whatever the body returns; that body either suspends after starting the input
     * method or throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId.toInt()) {
            2 -> {
                (create(p1, p2 as Continuation<Any?>?) as ContinuationTask).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as Continuation<Any?>?) as ContinuationTask).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resumption is turned into the failure marker from createFailure, so a body's
        // throwOnFailure call can rethrow it where the suspended call's result is used.
        val o: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        when (caseId.toInt()) {
            // Case 0 accepts a friend invite by id. The loading flag is set first. On success, an
            // analytics event is tracked and both the loading and the visibility flags are
            // cleared; on failure, only loading is cleared and the error goes to the message
            // channel.
            0 -> {
                val actions = scope as FriendsActions
                val loading = state as MutableValue
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val outcome: Any?
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                    outcome = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    loading.value = true
                    val repository = actions.friendsRepository as FriendsRepository
                    val id = function as String
                    resumed = true
                    outcome = repository.acceptInvite(id, this)
                    if (outcome === mj) {
                        return mj
                    }
                }
                val visible = receiver as MutableValue
                val errors: ChannelSink = extra as MessageChannel
                val error = (outcome as Result<*>).exceptionOrNull()
                if (error == null) {
                    (actions.analytics as Analytics).track(AnalyticsEvent("friends_invite_accept"))
                    val hidden = false
                    // On success the loading and visibility flags are both set to the same false
                    // value.
                    loading.value = hidden
                    visible.value = hidden
                } else {
                    loading.value = false
                    // trySend reports the error without another suspension point.
                    errors.trySend(ErrorEvent(error))
                }
                return Unit
            }
            // Case 1 fetches details by id. A successful Result's value is written to the target
            // held in receiver, and a failure is sent to the message channel. In either case the
            // loading flag in state is then cleared.
            1 -> {
                val details: MutableValue = receiver as ProduceScope
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val outcome: Any?
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                    outcome = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val repository = (scope as FriendsActions).detailsRepository as DetailsRepository
                    val id = function as String
                    // Keeps the target in receiver across the suspension, because the resumed run
                    // reads it from there.
                    receiver = details
                    resumed = true
                    outcome = repository.fetch(id, this)
                    if (outcome === mj) {
                        return mj
                    }
                }
                val result = outcome as Result<*>
                if (result.isSuccess) {
                    details.value = result.getOrNull() as Details
                }
                val errors: ChannelSink = extra as MessageChannel
                val error = result.exceptionOrNull()
                if (error != null) {
                    errors.trySend(ErrorEvent(error))
                }
                (state as MutableValue).value = false
                return Unit
            }
            // Case 2 opens a text input session on the host's current view and announces it
            // through the optional callback and holder.current. It then hands the session to
            // startInputMethod and stays suspended. On any resumption, and if startInputMethod
            // throws, holder.current is reset to null and the exception is rethrown.
            2 -> {
                val holder = receiver as SessionHolder
                val host = function as TextInputHost
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                lateinit var e: Throwable
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                        // A resumption never completes normally. A failure rethrows its cause and
                        // a success raises NothingValueException, so both reach the cleanup below.
                        throw NothingValueException(0)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val view = host.currentView()
                    // The same input manager goes into the session and, when the flag is on, into
                    // the monitor.
                    val manager = ViewInputManager(view, 0.toByte())
                    val session = InputSession(host.currentView(), RequestAdapter(extra as InputRequest), manager)
                    if (InputFlags.enabled) {
                        // The monitor is launched as a separate coroutine in the scope from
                        // create, so it doesn't block this body.
                        Coroutines.launch(coroutineScope, null, null, SessionMonitor(holder, manager, null, 1.toByte()), 3)
                    }
                    val callback = state as Function1<Any?, Any?>?
                    callback?.invoke(session)
                    // Published before the input method starts, so the session is current while
                    // the method runs; it is cleared only on the throwing paths below.
                    holder.current = session
                    try {
                        resumed = true
                        host.startInputMethod(session, this)
                        // Returns the suspension marker regardless of what startInputMethod
                        // returned.
                        return mj
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                holder.current = null
                throw e
            }
            // Case 3 collects the items flow with collectLatest, using a CollectorBlock that
            // captures the scope from create together with the controller and the two views. Case
            // 4 builds this case as the block it repeats.
            3 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val items = function as ItemsFlow
                    val block = CollectorBlock(
                        coroutineScope, null, state as ListController, receiver as RecyclerView, extra as View, 0.toByte()
                    )
                    // Clears the slot's reference to the scope, which the block already holds,
                    // before suspending.
                    scope = null
                    resumed = true
                    if (Flows.collectLatest(items, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 4 hands a case-3 instance and Lifecycle.State.STARTED to repeatOnOwnerLifecycle
            // for the lifecycle owner held in scope.
            4 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val owner = scope as LifecycleCoroutineScope
                    val started = Lifecycle.State.STARTED
                    // Built without a continuation; create later gives it one and stores the scope
                    // it is invoked with.
                    val block = ContinuationTask(
                        function as ItemsFlow, null, state as ListController, receiver as RecyclerView, extra as View,
                        3.toByte()
                    )
                    resumed = true
                    if (Flows.repeatOnOwnerLifecycle(owner, started, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 5 runs the refresh action with the busy flag set and writes a status line to
            // message. A result of "3 items" gives "Refresh: 3 items". An exception whose message
            // is null gives "Refresh failed: null", because a null text is concatenated as the
            // word null.
            5 -> {
                val busy = receiver as MutableValue
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val message: MutableValue
                val result: Result<String>
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The message target was saved in state before suspending, so the resumed run
                    // reads it from there.
                    message = state as MutableValue
                    // A failed resumption is captured here as a failed Result, so it produces the
                    // failure text instead of escaping.
                    result = try {
                        ResultChecks.throwOnFailure(o)
                        Result.success(o as String)
                    } catch (e1: Throwable) {
                        Result.failure(e1)
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    busy.value = true
                    message = extra as MutableValue
                    val action = function as RefreshAction
                    // Exceptions thrown by the action itself are caught the same way, so busy is
                    // cleared on both outcomes.
                    result = try {
                        scope = null
                        state = message
                        resumed = true
                        val refreshed = action.invoke(this)
                        if (refreshed === mj) {
                            return mj
                        }
                        Result.success(refreshed as String)
                    } catch (e1: Throwable) {
                        Result.failure(e1)
                    }
                }
                val e = result.exceptionOrNull()
                val text: String?
                val prefix: String
                if (e == null) {
                    text = result.getOrNull()
                    prefix = "Refresh: "
                } else {
                    text = e.message
                    prefix = "Refresh failed: "
                }
                message.value = prefix + text
                busy.value = false
                return Unit
            }
            // Case 6 runs the save on the background dispatcher through withContext. It clears the
            // busy flag on every exit: when the save returns, when its resumption fails and when
            // the outcome fails its cast.
            6 -> {
                val busy = receiver as MutableValue
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val outcome: Any?
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(o)
                        o
                    } catch (e1: Throwable) {
                        busy.value = false
                        throw e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    outcome = try {
                        // SaveBlock does the save work on this dispatcher; this body only waits
                        // for it.
                        val dispatcher = DispatcherProvider.background
                        val block = SaveBlock(
                            scope as SaveController, function as String, state as MutableValue, extra as ResultSink, null
                        )
                        resumed = true
                        val saved = Coroutines.withContext(dispatcher, block, this)
                        if (saved === mj) {
                            return mj
                        }
                        saved
                    } catch (e1: Throwable) {
                        busy.value = false
                        throw e1
                    }
                }
                try {
                    // Only checks that the outcome is a Result; whether it succeeded is not
                    // inspected here.
                    outcome as Result<*>
                } catch (e1: Throwable) {
                    busy.value = false
                    throw e1
                }
                busy.value = false
                return Unit
            }
            // Case 7 turns reads of the text value into a snapshotFlow and collects it with a
            // ValueHandler bound to the session, input service, IME options and handler. The
            // session is disposed when collection ends, on an exception during setup or
            // collection, and on a failed resumption.
            7 -> {
                val session = scope as TextFieldSession
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: Throwable) {
                        TextFieldSessions.dispose(session)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    try {
                        val text = state as MutableValue
                        val flow = snapshotFlow(StateReader(text, 6.toByte()))
                        val handler = ValueHandler(
                            session, function as InputService, receiver as ImeOptions, extra as InputHandler, 4.toByte()
                        )
                        resumed = true
                        if (flow.collect(handler, this) === mj) {
                            return mj
                        }
                    } catch (e: Throwable) {
                        TextFieldSessions.dispose(session)
                        throw e
                    }
                }
                TextFieldSessions.dispose(session)
                return Unit
            }
            // Case 8 asks the scroll requester to bring the cursor rectangle into view. The
            // selection end is mapped through the offset mapper. An offset inside the text uses
            // its own cursor rect, and a nonzero offset at or past the end uses the one before it.
            // Offset 0 with empty text gets a rectangle built from measured text size instead.
            // With text "abc" and a mapped offset of 3, 3 is not less than 3 and is nonzero, so
            // cursorRect(2) is used.
            8 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val requester = scope as ScrollRequester
                    val value = function as TextValue
                    val delegate = (state as TextFieldSession).textDelegate
                    val layout = (receiver as LayoutResultProxy).layout
                    val mapper = extra as OffsetMapper
                    resumed = true
                    val offset = mapper.mapOffset(value.selection.end)
                    val rect: Bounds
                    if (offset < layout.input.text.content.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.cursorRect(offset - 1)
                    } else {
                        val size = TextMeasuring.computeSize(
                            delegate.style as TextStyleSpec, delegate.density as DensitySpec,
                            delegate.fontResolver as FontResolver
                        )
                        // The measured size comes packed in a Long. Its low 32 bits, read as an
                        // Int, become the last rectangle coordinate, and the rectangle is 1 unit
                        // wide.
                        rect = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = requester.bringIntoView(rect, this)
                    // Any result other than the suspension marker is treated as Unit.
                    if ((if (requested !== mj) Unit else requested) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 9 collects the owner's updates with a ValueHandler holding the string and the
            // three value holders.
            9 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val updates = (scope as FlowOwner).updates
                    val handler = ValueHandler(
                        function as String, state as MutableValue, receiver as MutableValue, extra as MutableValue,
                        5.toByte()
                    )
                    resumed = true
                    if (updates.collect(handler, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 10 collects the favorite list flow with a ValueHandler built from the scope,
            // model, fragment and binding. Unlike cases 3, 14, 16 and 24, it uses plain collect
            // rather than collectLatest.
            10 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val flow = function as Flow<Any?>
                    val handler = ValueHandler(
                        coroutineScope, state as FavoriteListModel, receiver as FavoriteListDetailFragment,
                        extra as FavoriteListBinding, 7.toByte()
                    )
                    scope = null
                    resumed = true
                    if (flow.collect(handler, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 11 hands repeatOnLifecycle the lifecycle, the minimum state and a ProduceBlock
            // built from the coroutine context, the flow and the producer scope.
            11 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val producer = scope as ProduceScope
                    val lifecycle = function as LifecycleRef
                    val minState = state as Lifecycle.State
                    val block = ProduceBlock(20.toByte(), null, receiver as CoroutineContext, extra as Flow<Any?>, producer)
                    resumed = true
                    if (Flows.repeatOnLifecycle(lifecycle, minState, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 12 resets the first state holder with update(null, false) and stores the
            // receiver's a() result in the second holder. It then sends the argument that create
            // stored in scope through the signal channel. The argument is copied to a local first,
            // so clearing the slot before suspending doesn't lose it.
            12 -> {
                val pending = scope
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    (function as StateHolder).update(null, false)
                    (state as StateHolder).value = (receiver as kotlin.time.c).a()
                    val channel: ChannelSink = extra as SignalChannel
                    scope = null
                    resumed = true
                    // This send takes the continuation first and the element second.
                    if (channel.send(this, pending) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 13 reads the current ScreenState from the value source once, at start, and
            // collects that state's events. A later change to the source's value doesn't switch
            // the collected flow, although the handler also receives the source itself.
            13 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val events = ((scope as ValueSource).value as ScreenState).events
                    val handler = EventHandlerBlock(
                        function as Function0<Any?>, state as Function1<Any?, Any?>, receiver as Context,
                        extra as Function0<Any?>, scope as ValueSource, 1.toByte()
                    )
                    resumed = true
                    if (events.collect(handler, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 14 runs collectLatest over the panel flow with a CollectorBlock bound to the
            // panel model, host view and binding.
            14 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val flow = function as Flow<Any?>
                    val block = CollectorBlock(
                        coroutineScope, null, state as PanelModel, receiver as HostView, extra as PanelBinding, 3.toByte()
                    )
                    scope = null
                    resumed = true
                    if (Flows.collectLatest(flow, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 15 collects the flow with an EventHandlerBlock. The block gets a new ref
            // wrapping the incoming value, plus the handler, callback, string and the collector
            // from scope. On a start through invoke the incoming value is Unit.
            15 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    val collector = scope as ValueCollector
                    val ref = RefFactory.newRef(o)
                    val flow = state as Flow<Any?>
                    val block = EventHandlerBlock(
                        ref, receiver as ActionHandler, extra as Function1<Any?, Any?>, function as String, collector,
                        2.toByte()
                    )
                    scope = null
                    resumed = true
                    if (flow.collect(block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 16 runs collectLatest over the sheet flow with a CollectorBlock bound to the
            // sheet model, host view and binding.
            16 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val flow = function as Flow<Any?>
                    val block = CollectorBlock(
                        coroutineScope, null, state as SheetModel, receiver as HostView, extra as SheetBinding, 4.toByte()
                    )
                    scope = null
                    resumed = true
                    if (Flows.collectLatest(flow, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 17 reads the current status from the owner's status source and posts a matching
            // UI state. Ordinal 1 maps to Limited and 2 to Unavailable. Ordinal 0 maps to Idle
            // only when the flag in state is false and the count in extra is zero or less, and
            // otherwise to Active; with the flag false and a count of 2, the result is Active. Any
            // other ordinal throws NoWhenBranchMatchedException.
            17 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val status: Any?
                val sink: ResultSink
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The sink was saved in scope before suspending, so the resumed run reads it
                    // from there.
                    sink = scope as ResultSink
                    ResultChecks.throwOnFailure(o)
                    status = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    sink = function as ResultSink
                    val source = (receiver as StatusOwner).statusSource as StatusSource
                    scope = sink
                    resumed = true
                    status = source.currentStatus(this)
                    if (status === mj) {
                        return mj
                    }
                }
                val ordinal = (status as Status).ordinal
                val uiState: StatusUiState
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        uiState = UnavailableState.INSTANCE
                    } else {
                        uiState = LimitedState.INSTANCE
                    }
                } else {
                    uiState = if (!((state as MutableValue).value as Boolean)
                        && ((extra as ValueSource).value as Number).toInt() <= 0
                    ) IdleState.INSTANCE else ActiveState.INSTANCE
                }
                sink.post(uiState)
                return Unit
            }
            // Case 18 splits the items into chunks of 16, loads each chunk in its own async job,
            // awaits them all and returns the flattened results. A list of 40 items gives chunks
            // of 16, 16 and 8, so three jobs run; an empty list gives no chunks and no jobs.
            18 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val results: Any?
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                    results = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val chunks = (function as List<Any?>).chunked(16)
                    val loader = state as BatchLoader
                    val config = receiver as BatchConfig
                    val target = extra as BatchTarget
                    val jobs = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(chunks, 10))
                    for (chunk in chunks) {
                        jobs.add(Coroutines.async(coroutineScope, null, BatchBlock(loader, config, target, chunk, null, 17.toByte()), 3))
                    }
                    scope = null
                    resumed = true
                    results = Awaiting.awaitAll(jobs, this)
                    if (results === mj) {
                        return mj
                    }
                }
                // Merges the per-job result collections into one.
                return CollectionHelpers.flatten(results as Iterable<*>)
            }
            // Case 19 builds an interceptor chain at index 0 from the host's registered
            // interceptors, with the request passed as both the initial and the current request.
            // Its last argument is true only when a cached placeholder is present. Whatever
            // proceed returns is passed back unchanged, including the suspension marker, and the
            // resumed run returns the value it receives.
            19 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val result: Any?
                if (b) {
                    if (b) {
                        ResultChecks.throwOnFailure(o)
                        result = o
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val request = scope as LoadRequest
                    val chain = InterceptorChain(
                        request, (function as LoaderHost).registry.interceptors, 0, request, state as TargetSize,
                        receiver as LoadListener, (extra as CachedPlaceholder?) != null
                    )
                    resumed = true
                    result = chain.proceed(this)
                }
                return result
            }
            // Case 20 runs a recomposer's main loop. It claims the recomposer by recording the
            // runner job, registers an apply observer, adds the recomposer's info to the shared
            // running set and invalidates every known composition. It then suspends in
            // coroutineScope with the frame-source block. Whether that block finishes or fails,
            // the cleanup below disposes the observer handle, releases the runner job and removes
            // the info before any failure is rethrown.
            20 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val job: RunnerJob
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (!b) {
                    ResultChecks.throwOnFailure(o)
                    // The runner job comes from the context of the scope that create stored in
                    // function.
                    job = JobUtils.jobOf((function as CoroutineScope).coroutineContext)
                    val recomposer = state as RecomposeLoop
                    // Checks and claims in one locked block: a close cause is rethrown first, then
                    // a state at or below ShuttingDown fails, then an existing runner job fails.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.pendingWork() != null) {
                            RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = ApplyObserver(state as RecomposeLoop, 15.toByte())
                    // Advances the global snapshot before adding the observer to the registry's
                    // list under the registry lock.
                    SnapshotRegistry.advance(SnapshotRegistry.globalSnapshot)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
                    }
                    // Disposing this handle in the cleanup unregisters the observer.
                    handle = ObserverRegistration(observer, 1.toByte())
                    val info = (state as RecomposeLoop).recomposerInfo
                    // Retries until add returns the same set, meaning the info is already present,
                    // or compareAndSet installs the updated set.
                    do {
                        val holder = RecomposeLoop.runningRecomposers
                        val current = holder.value as RecomposerSet
                        val updated = current.add(info)
                    } while (current !== updated && !holder.compareAndSet(current, updated))
                    try {
                        val running = state as RecomposeLoop
                        // Copies the known compositions under the lock and invalidates them
                        // outside it.
                        val compositions = synchronized(running.stateLock) {
                            running.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            (compositions[i] as CompositionRef).invalidateAll()
                        }
                        val block = ScopedBlock(receiver as RecomposeOwner, extra as FrameSource, null, 9.toByte())
                        // Saves the job and the handle in slots so the resumed run can perform the
                        // same cleanup.
                        function = job
                        scope = handle
                        resumed = true
                        if (Scopes.coroutineScope(block, this) === mj) {
                            return mj
                        }
                    } catch (e1: Throwable) {
                        // The failure is held rather than thrown, so the cleanup runs first.
                        failure = e1
                    }
                } else {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption, the handle and job saved before suspending are restored for
                    // the cleanup.
                    handle = scope as ObserverRegistration
                    job = function as RunnerJob
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // Unregisters the runner both after completion and before rethrowing a failure.
                handle.dispose()
                val recomposer = state as RecomposeLoop
                synchronized(recomposer.stateLock) {
                    // Clears the runner job only if it is still the one this run installed.
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.pendingWork() != null) {
                        RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val info = (state as RecomposeLoop).recomposerInfo
                // Same retry loop as the add, removing the info instead.
                do {
                    val holder = RecomposeLoop.runningRecomposers
                    val current = holder.value as RecomposerSet
                    val updated = current.remove(info)
                } while (current !== updated && !holder.compareAndSet(current, updated))
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Case 21 searches for the query held in scope, skipping the repository when the
            // trimmed query is shorter than 3 characters. "ab " trims to length 2, so results
            // become null and loading false with no call, while "abc" runs a Full search. On a
            // failed Result, results are cleared, the error callback runs and a warning naming the
            // query is logged. Once loading is set, it is cleared on every exit, including
            // exceptions.
            21 -> {
                val results = state as MutableValue
                val loading = receiver as MutableValue
                val query = scope as String
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                val outcome: Any?
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(o)
                        o
                    } catch (e: Throwable) {
                        loading.value = false
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    if (TextUtils.getTrimmedLength(query) < 3) {
                        results.value = null
                        loading.value = false
                        return Unit
                    }
                    loading.value = true
                    outcome = try {
                        val repository = (function as SearchModel).repository
                        val mode = SearchResultType.Full
                        // Keeps the query in scope so the resumed run can use it for the warning.
                        scope = query
                        resumed = true
                        val found = repository.search(query, mode, this)
                        if (found === mj) {
                            return mj
                        }
                        found
                    } catch (e: Throwable) {
                        loading.value = false
                        throw e
                    }
                }
                try {
                    val onError = extra as Function1<Any?, Any?>
                    val result = outcome as Result<*>
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        results.value = result.getOrNull() as List<*>
                    } else {
                        results.value = null
                        onError.invoke(error)
                        Timber.Forest.w(error, "Unable to search for %s", query)
                    }
                } catch (e: Throwable) {
                    loading.value = false
                    throw e
                }
                loading.value = false
                return Unit
            }
            // Case 22 turns reads of the query holder into a snapshot flow, buffers it and
            // debounces it by the model's debounce duration in whole milliseconds. It then runs
            // collectLatest on the result with a case-21 instance. That instance's state and
            // receiver take this case's receiver and function slots, which case 21 reads as its
            // results and loading holders.
            22 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val query = state as MutableValue
                    val queries = snapshotFlow(QueryReader(query, 11.toByte()))
                    val timeout = SearchModel.debounceDuration.inWholeMilliseconds
                    val buffered = FlowOps.buffered(queries, -1)
                    val debounced = DebouncedFlow(buffered, null, timeout)
                    val flow = BlockFlow(debounced)
                    val block = ContinuationTask(
                        scope as SearchModel, receiver as MutableValue, function as MutableValue,
                        extra as Function1<Any?, Any?>, null, 21.toByte()
                    )
                    resumed = true
                    if (Flows.collectLatest(flow, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            // Case 23 returns at once, with no delay and no event, when the overlay bounds are
            // null or empty. Otherwise it waits the show delay and then decides by the overlay's
            // isActive. If active, it queues QueuedEvent(16), flushes, marks shown and reports
            // ShownEvent through the callback. If inactive, it queues QueuedEvent(17) and flushes
            // only when already shown, leaving shown unchanged.
            23 -> {
                val shown = receiver as MutableValue
                val queue = function as EventQueue
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val bounds: ValueSource = state as MutableValue
                    val value = bounds.value as Bounds?
                    if (value == null) {
                        return Unit
                    }
                    if (value.isEmpty()) {
                        return Unit
                    }
                    val delay = OverlayTimings.showDelay
                    resumed = true
                    if (Delays.delay(delay, this) === mj) {
                        return mj
                    }
                }
                // Bounds are checked before the delay, but isActive is read after it.
                if ((scope as OverlayState).isActive) {
                    val event = QueuedEvent(16.toByte())
                    queue.pending.add(event)
                    queue.flush()
                    shown.value = true
                    (extra as Function1<Any?, Any?>).invoke(ShownEvent.INSTANCE)
                } else {
                    if (shown.value as Boolean) {
                        val event = QueuedEvent(17.toByte())
                        queue.pending.add(event)
                        queue.flush()
                    }
                }
                return Unit
            }
            24 -> return runSettingsCollect(o)
            25 -> return runStartupRace(o)
            // Case 26 runs the gesture scope's awaitEach with a GestureBlock capturing the
            // coroutine scope from create, the gesture state, the callback and the config.
            26 -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val coroutineScope = scope as CoroutineScope
                    val gestureScope = function as GestureScope
                    val block = GestureBlock(
                        coroutineScope, state as GestureState, receiver as Function1<Any?, Any?>, extra as GestureConfig, null
                    )
                    resumed = true
                    if (Gestures.awaitEach(gestureScope, block, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
            27 -> return runWithProgress(o)
            28 -> return collectState(o)
            else -> {
                val mj = COROUTINE_SUSPENDED
                val b = resumed
                if (b) {
                    if (!b) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val updates = (scope as UpdateSource).updates()
                    val handler = ValueHandler(
                        function as UpdateConfig, extra as MessageChannel, receiver as UpdateTarget,
                        state as MutableValue, 15.toByte()
                    )
                    resumed = true
                    if (updates.collect(handler, this) === mj) {
                        return mj
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Case 15 constructor; scope stays null until create stores the collector there.
     */
    constructor(flow: Flow<Any?>, handler: ActionHandler, callback: Function1<Any?, Any?>, s: String, sb: Continuation<*>?) : super(2, sb) {
        caseId = 15
        state = flow
        receiver = handler
        extra = callback
        function = s
    }

    /**
     * Shared by cases 3, 10, 14, 16 and 24, with the flow in function. scope stays null until
     * create stores the coroutine scope there.
     */
    constructor(flow: Flow<Any?>, sb: Continuation<*>?, o: Any?, o1: Any?, o2: Any?, b1: Byte) : super(2, sb) {
        caseId = b1
        function = flow
        state = o
        receiver = o1
        extra = o2
    }

    /**
     * Case 7 constructor, with the session in scope so that every exit path can dispose it.
     */
    constructor(
        session: TextFieldSession,
        text: MutableValue,
        service: InputService,
        options: ImeOptions,
        handler: InputHandler,
        sb: Continuation<*>?
    ) : super(2, sb) {
        caseId = 7
        scope = session
        state = text
        function = service
        receiver = options
        extra = handler
    }

    /**
     * Case 1 constructor; receiver stays null until create stores the details target there.
     */
    constructor(actions: FriendsActions, s: String, channel: MessageChannel, value: MutableValue, sb: Continuation<*>?) : super(2, sb) {
        caseId = 1
        scope = actions
        function = s
        extra = channel
        state = value
    }

    /**
     * Case 17 constructor; the sink starts in function and the body copies it to scope before
     * suspending.
     */
    constructor(sink: ResultSink, owner: StatusOwner, value: MutableValue, source: ValueSource, sb: Continuation<*>?) : super(2, sb) {
        caseId = 17
        function = sink
        receiver = owner
        state = value
        extra = source
    }

    /**
     * Case 5 constructor; state stays null until the body saves the message target there.
     */
    constructor(busy: MutableValue, action: RefreshAction, message: MutableValue, sb: Continuation<*>?) : super(2, sb) {
        caseId = 5
        receiver = busy
        function = action
        extra = message
    }

    /**
     * Case 22 constructor, with the query holder in state and the model in scope.
     */
    constructor(
        query: MutableValue,
        model: SearchModel,
        value: MutableValue,
        value1: MutableValue,
        callback: Function1<Any?, Any?>,
        sb: Continuation<*>?
    ) : super(2, sb) {
        caseId = 22
        state = query
        scope = model
        receiver = value
        function = value1
        extra = callback
    }

    /**
     * Case 6 constructor, with the busy flag in receiver.
     */
    constructor(
        controller: SaveController,
        s: String,
        value: MutableValue,
        sink: ResultSink,
        value1: MutableValue,
        sb: Continuation<*>?
    ) : super(2, sb) {
        caseId = 6
        scope = controller
        function = s
        state = value
        extra = sink
        receiver = value1
    }

    /**
     * Case 20 constructor; function stays null until create stores the coroutine scope there.
     */
    constructor(recomposer: RecomposeLoop, owner: RecomposeOwner, frames: FrameSource, sb: Continuation<*>?) : super(2, sb) {
        caseId = 20
        state = recomposer
        receiver = owner
        extra = frames
    }

    /**
     * Case 23 constructor, with the bounds holder in state and the shown flag in receiver.
     */
    constructor(
        overlay: OverlayState,
        queue: EventQueue,
        callback: Function1<Any?, Any?>,
        value: MutableValue,
        value1: MutableValue,
        sb: Continuation<*>?
    ) : super(2, sb) {
        caseId = 23
        scope = overlay
        function = queue
        extra = callback
        state = value
        receiver = value1
    }

    /**
     * Case 25 constructor; state stays null until create stores the coroutine scope there.
     */
    constructor(sequence: StartupSequence, context: StartupContext, sb: Continuation<*>?) : super(2, sb) {
        caseId = 25
        receiver = sequence
        extra = context
    }

    /**
     * Case 29 constructor, used for every id without its own branch in create.
     */
    constructor(
        source: UpdateSource,
        config: UpdateConfig,
        channel: MessageChannel,
        target: UpdateTarget,
        value: MutableValue,
        sb: Continuation<*>?
    ) : super(2, sb) {
        caseId = 29
        scope = source
        function = config
        extra = channel
        receiver = target
        state = value
    }

    /**
     * Shared by cases 2, 11, 12, 18, 21 and 26, with scope left null for create to fill.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, sb: Continuation<*>?, b1: Byte) : super(2, sb) {
        caseId = b1
        function = o
        state = o1
        receiver = o2
        extra = o3
    }

    /**
     * Shared by cases 27 and 28, with the MutableValue always going to state.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, value: MutableValue, sb: Continuation<*>?, b1: Byte) : super(2, sb) {
        caseId = b1
        scope = o
        function = o1
        receiver = o2
        extra = o3
        state = value
    }

    /**
     * Shared by cases 0, 8, 9, 13 and 19, which fill all five slots from the arguments in order.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, sb: Continuation<*>?, b1: Byte) : super(2, sb) {
        caseId = b1
        scope = o
        function = o1
        state = o2
        receiver = o3
        extra = o4
    }
}
