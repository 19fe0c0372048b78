/*
 * Runs many small three-argument suspend bodies from one class, choosing the body by the `kind`
 * byte fixed at construction. A template instance keeps captured objects in data1 and sometimes
 * data3. invoke builds a fresh instance with those captures, puts the call's arguments into data2,
 * data3 or flag, and starts it through invokeSuspend, which routes to one private method per kind.
 * Most bodies use flag as a started marker: the first entry does the setup, sets flag and makes
 * one suspending call with the instance as continuation, so a later resume only checks the result.
 * Kind 11 reads flag as an input and never suspends.
 */
package unnamed

import com.brinefen.shared.tracking.impl.trackingService.TrackingNotificationObserver
import com.brinefen.tour.userActivity.ui.detail.DetailViewModel
import java.util.Arrays
import java.util.Optional
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState

// Suspend lambda shared by several flow transformations; `kind` selects the body that runs.
class StatefulSuspendLambda : SuspendLambdaBase, ActionHandler {

    /**
     * Has two uses. For every kind except 11, false means the body has not run yet and true means
     * it is being re-entered after its suspending call, so each body sets it right before that
     * call. For kind 11, invoke stores the Boolean argument here and applyPolylineUpdate reads it
     * as the enabled switch.
     */
    var flag: Boolean = false
    /**
     * Holds the first argument of each call, assigned by invoke after the new instance is
     * constructed. It is a collector for the flow-building kinds, or an input, owner, detail,
     * scope or IntArray for the others. Most bodies copy it into a local and null the field before
     * suspending, so the suspended instance no longer holds it.
     */
    var data2: Any? = null
    /**
     * Fixed at construction and checked by both invoke and invokeSuspend. Values 0 to 28 have
     * their own branches. Any other value reaches the else branches, where invoke builds the new
     * instance with kind 29, which invokeSuspend also sends to the else body.
     */
    val kind: Byte
    /**
     * Has two roles. For kinds 2, 3, 11 and 24, the first constructor fills it with a second
     * captured object (loading host, callback, IntArraySync, IndexUpdate) that invoke copies to
     * the new instance. For the remaining kinds it starts null and invoke loads the call's second
     * argument into it, the upstream value the body branches on.
     */
    var data3: Any? = null
    /**
     * Captured object shared by the template and every instance invoke makes from it. Each body
     * casts it to its own kind's type, so the same reference persists across calls, for example
     * kind 11's ValueHolder.
     */
    val data1: Any?

    constructor(data3: Any?, data1: Any?, completion: Continuation<Any?>?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.data3 = data3
        this.data1 = data1
    }

    /**
     * Used by kinds 14, 15 and 28. data3 stays null until invoke assigns the call's second
     * argument to it.
     */
    constructor(data1: Any?, completion: Continuation<Any?>?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.data1 = data1
    }

    /**
     * Sets the same fields as the previous constructor but takes completion first. Used by every
     * collector-style kind and by the else branch that builds kind 29.
     */
    constructor(completion: Continuation<Any?>?, data1: Any?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.data1 = data1
    }

    /**
     * The receiving instance only acts as a template; the last argument is always taken as the
     * completion continuation. Each branch builds a new instance carrying the same data1 (and
     * data3 for kinds 2, 3, 11 and 24) and stores the call's arguments on it. It then returns
     * whatever that instance's first invokeSuspend returns: a finished result or
     * COROUTINE_SUSPENDED. The template's own data2 and flag are never changed, so each call gets
     * fresh state.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any? {
        return when (kind) {
            0.toByte() -> {
                // Collector pattern shared by kinds 0, 1, 4 to 10, 12, 13, 16 to 23, 25 to 27 and
                // the else branch. The downstream collector goes into data2 and the upstream value
                // into data3, while flag stays false so the body takes its setup path.
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TourIdSource?, 0.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                // The new instance has flag false, so this first invokeSuspend always runs the
                // setup path. Result.success(Unit) becomes the value that the body hands to
                // ResultChecks.throwOnFailure.
                lambda.invokeSuspend(Result.success(Unit))
            }
            1.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as ListFlowHost?, 1.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            2.toByte() -> {
                // Kind 2 keeps only the input in data2. The loading host and the callback come
                // from the template's data3 and data1.
                val input = arg1 as ActionInput?
                arg2 as ActionExtra?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data3 as LoadingHost?, data1 as SuspendCallback?, completion, 2.toByte())
                lambda.data2 = input
                lambda.invokeSuspend(Result.success(Unit))
            }
            3.toByte() -> {
                val input = arg1 as TargetInput?
                arg2 as TargetExtra?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data3 as SuspendCallback?, data1 as ActionTarget?, completion, 3.toByte())
                lambda.data2 = input
                lambda.invokeSuspend(Result.success(Unit))
            }
            4.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as StateOwner?, 4.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            5.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as KeyedSource?, 5.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            6.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as ItemProcessor?, 6.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            7.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as ListScreenModel?, 7.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            8.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as ToggleFlow?, 8.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            9.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as ListFlowHost?, 9.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            10.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as SearchModel?, 10.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            11.toByte() -> {
                // This is a non-null cast, so a null first argument throws here. The Boolean goes
                // into flag rather than data2, which works only because applyPolylineUpdate never
                // treats flag as a started marker.
                val enabled = arg1 as Boolean
                // The IntArray may be null. The body compares it by content, and two nulls count
                // as equal.
                val values = arg2 as IntArray?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data3 as IntArraySync?, data1 as ValueHolder?, completion, 11.toByte())
                lambda.flag = enabled
                lambda.data2 = values
                lambda.invokeSuspend(Result.success(Unit))
            }
            12.toByte() -> {
                val collector = arg1 as Collector?
                val items = arg2 as Array<Any?>?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TourFilterModel?, 12.toByte())
                lambda.data2 = collector
                lambda.data3 = items
                lambda.invokeSuspend(Result.success(Unit))
            }
            13.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TourFilterModel?, 13.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            14.toByte() -> {
                // The owner and the threshold version go to data2 and data3. data1 is the
                // VersionSource passed through the constructor that takes data1 first.
                val owner = arg1 as RequestOwner?
                val threshold = arg2 as Version?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data1 as VersionSource?, completion, 14.toByte())
                lambda.data2 = owner
                lambda.data3 = threshold
                lambda.invokeSuspend(Result.success(Unit))
            }
            15.toByte() -> {
                // The input and the state are later handed to the resolver in data1, in the order
                // state, then input.
                val input = arg1 as ModeInput?
                val state = arg2 as ModeState?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data1 as ModeResolver?, completion, 15.toByte())
                lambda.data2 = input
                lambda.data3 = state
                lambda.invokeSuspend(Result.success(Unit))
            }
            16.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as LiveSource?, 16.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            17.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as DetailSource?, 17.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            18.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as SearchScreenModel?, 18.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            19.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as PageModel?, 19.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            20.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as BatchLoader?, 20.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            21.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TickerModel?, 21.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            22.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TickerSource?, 22.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            23.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as LookupModel?, 23.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            24.toByte() -> {
                // Kind 24 stores only the scope in data2. The index update and the step object
                // come from the template's data3 and data1.
                val scope = arg1 as InputScope?
                (arg2 as PackedPoint).packed
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data3 as IndexUpdate?, data1 as StepLambda?, completion, 24.toByte())
                lambda.data2 = scope
                lambda.invokeSuspend(Result.success(Unit))
            }
            25.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TourHandler?, 25.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            26.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as TrackingNotificationObserver?, 26.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            27.toByte() -> {
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as EntryDisplayModel?, 27.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
            28.toByte() -> {
                // The detail and the suggestion list go to data2 and data3. The view model in
                // data1 decides in the body whether they still match the current selection.
                val detail = arg1 as ActivityDetail?
                val suggestions = arg2 as List<*>?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(data1 as DetailViewModel?, completion, 28.toByte())
                lambda.data2 = detail
                lambda.data3 = suggestions
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any kind not matched above lands here and builds its instance with kind 29, so
                // that instance runs emitActivityByIds whatever the template's own kind value is.
                val collector = arg1 as Collector?
                val completion = arg3 as Continuation<Any?>?
                val lambda = StatefulSuspendLambda(completion, data1 as ActivityObserver?, 29.toByte())
                lambda.data2 = collector
                lambda.data3 = arg2
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * On the first entry the argument is the success value from invoke. Each body passes this
     * instance as continuation to its suspending call, and a later re-entry carries that call's
     * outcome.
     */
    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed Result is not raised here. It is turned into the ResultChecks.createFailure
        // value, so the body receives it as an ordinary value and hands it to
        // ResultChecks.throwOnFailure before doing any work.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        // Routes purely by kind, using the same numbering as invoke, so the instance built there
        // always lands in its matching method.
        return when (kind) {
            0.toByte() -> loadTour(result)
            1.toByte() -> loadTourList(result)
            2.toByte() -> runPhotoSetup(result)
            3.toByte() -> runFolderSetup(result)
            4.toByte() -> collectGeoFlow(result)
            5.toByte() -> collectRegionFlow(result)
            6.toByte() -> collectLocationFlow(result)
            7.toByte() -> collectMapFlow(result)
            8.toByte() -> emitConditional(result)
            9.toByte() -> emitTrackState(result)
            10.toByte() -> emitSearchResult(result)
            11.toByte() -> applyPolylineUpdate(result)
            12.toByte() -> emitSelectableItems(result)
            13.toByte() -> emitFilteredActivities(result)
            14.toByte() -> findNearestCandidate(result)
            15.toByte() -> computeGeoState(result)
            16.toByte() -> emitTrackingCommand(result)
            17.toByte() -> emitGeoObjectState(result)
            18.toByte() -> emitTagSearch(result)
            19.toByte() -> emitCombinedState(result)
            20.toByte() -> emitPoiCategories(result)
            21.toByte() -> emitLocationFlag(result)
            22.toByte() -> emitTimeoutFlag(result)
            23.toByte() -> emitNameSearch(result)
            24.toByte() -> animateIndexState(result)
            25.toByte() -> emitTourItems(result)
            26.toByte() -> emitTrackingStatus(result)
            27.toByte() -> emitTourDisplay(result)
            28.toByte() -> emitSuggestion(result)
            else -> emitActivityByIds(result)
        }
    }

    // kind=0: emits the source's flow for the key unless an override value is present
    private fun loadTour(result: Any?): Any? {
        // data2 and data3 are read into locals before anything else because the setup path nulls
        // both fields before suspending.
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        // flag is true only on re-entry after emitAll suspended. That path just checks the resumed
        // outcome and falls through to Unit.
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val key = value as String?
            val source = data1 as TourIdSource
            // When valueOrNull yields a value for the source's optional override, the body calls
            // io.sentry.f2.c() and returns null at once. It emits nothing and leaves flag false.
            if (Optionals.valueOrNull(source.optionalOverride as Optional<*>?) != null) {
                io.sentry.f2.c()
                return null
            }
            // The key may be null and is passed to observeById as is.
            val flow = source.dataSource.observeById(key)
            // References are dropped before suspending, so the suspended instance holds only
            // data1. flag is set immediately before the call so that a resume takes the first
            // branch.
            data2 = null
            data3 = null
            flag = true
            // COROUTINE_SUSPENDED is compared by identity and returned unchanged up through
            // invokeSuspend and invoke. Any other return means emitAll finished, and the body
            // returns Unit.
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=1: emits a constant empty value for an empty list, otherwise the repository's items
    private fun loadTourList(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null cast, so a null upstream value throws. An empty list yields
            // SingleValueFlow of EmptyMapping.INSTANCE without touching the repository. A list [a,
            // b] yields observeItems([a, b]) wrapped in FlowWrapper.
            val list = value as List<*>
            val flow: Flow<Any?>
            if (list.isEmpty()) {
                val empty = EmptyMapping.INSTANCE
                flow = SingleValueFlow(empty, 8.toByte())
            } else {
                // The listRepository of data1 is cast and queried again for every new non-empty
                // list that arrives.
                val items = ((data1 as ListFlowHost).listRepository as ListRepository).observeItems(list)
                flow = FlowWrapper(items, 1.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=2: sets the loading flag while the callback runs
    private fun runPhotoSetup(result: Any?): Any? {
        // The host comes from data3, which this body never clears, because it is needed again
        // after the callback returns.
        val host = data3 as LoadingHost
        val input = data2 as ActionInput?
        val suspended = COROUTINE_SUSPENDED
        // This body has work after its suspending call. Whether the callback returns directly or
        // suspends and later resumes, control reaches the reset of the loading value at the end,
        // so loading is true while the callback runs.
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            (host.uiState.loading as MutableValue).setValue(true)
            // The callback receives a DeferredCall that binds the host and the input, with this
            // instance as its continuation.
            val callback = data1 as SuspendCallback
            val call = DeferredCall(host, input, 6.toByte())
            // Only data2 is cleared; data3 still holds the host for the reset.
            data2 = null
            flag = true
            if (callback.invoke(call, this) === suspended) {
                return suspended
            }
        }
        (host.uiState.loading as MutableValue).setValue(false)
        return Unit
    }

    // kind=3: runs the callback for the target
    private fun runFolderSetup(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // All three values are read only on the first entry. Nothing is cleared before the
            // call, so data2, data3 and data1 stay referenced while suspended.
            val input = data2 as TargetInput?
            val callback = data3 as SuspendCallback
            val target = data1 as ActionTarget
            // The target and the input are bound into a DeferredCall that the callback receives.
            // The callback's own result is not kept; the body returns Unit.
            val call = DeferredCall(target, input, 7.toByte())
            flag = true
            if (callback.invoke(call, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=4: emits the owner paired with the state
    private fun collectGeoFlow(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Emits exactly one StatePair per upstream state instead of forwarding a flow. Because
            // of the non-null cast, a null collector throws here.
            val collector = data2 as Collector
            // The state may be null and is paired as is. CompositeState is also the type kind 19
            // emits.
            val state = data3 as CompositeState?
            val owner = data1 as StateOwner
            val pair = StatePair(owner, state)
            // Unlike the flow-forwarding kinds, this body does not clear data2 and data3 before
            // emitting.
            flag = true
            if (collector.emit(pair, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=5: emits the store's flow filtered by the key
    private fun collectRegionFlow(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val key = value as String?
            val storeFlow = Flows.fromStore((data1 as KeyedSource).store)
            // The store is first turned into a flow, then wrapped in KeyFilteredFlow with the key,
            // which may be null. Both wrappers are built anew for each upstream key.
            val filtered = KeyFilteredFlow(storeFlow, key, 11.toByte())
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, filtered, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=6: emits null without a key, otherwise prepares and observes the item
    private fun collectLocationFlow(result: Any?): Any? {
        // data1 is cast before the flag check, so this cast also runs on every re-entry.
        val processor = data1 as ItemProcessor
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val key = value as ItemKey?
            val flow: Flow<Any?>
            // With no key, the body forwards a flow of a single null rather than an empty flow, so
            // downstream still receives a value.
            if (key == null) {
                flow = SingleValueFlow(null, 8.toByte())
            } else {
                // prepare runs synchronously, before observe, for each non-null key that arrives.
                processor.prepare(key)
                val observed = processor.observe(key)
                flow = ProducerFlow(observed, 10.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=7: combines the selected entries with the settings flow
    private fun collectMapFlow(result: Any?): Any? {
        // The model and its tourHandler are read on every entry, including resumes, so data1 must
        // remain set. It is a val and is never cleared.
        val model = data1 as ListScreenModel
        val handler = model.tourHandler
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val key = value as String?
            val entries = if (!model.showAll) {
                // The entry source is chosen as follows. showAll true uses observeAll. Otherwise a
                // selectedId of 0 falls back to observeDefault, and any other id uses
                // observeEntry; for example, showAll false with selectedId 42 gives
                // observeEntry(42).
                val selectedId = model.selectedId
                if (selectedId != 0L) handler.observeEntry(selectedId) else handler.observeDefault()
            } else {
                handler.observeAll()
            }
            val settingsFlow = model.settings.observe()
            // CombineHandler gets the key and the model. Wrapped in TransformWrapper, it is the
            // transform given to CombineOps.combineInternal.
            val combineHandler = CombineHandler(key, model, null)
            data2 = null
            data3 = null
            flag = true
            // checkCollector runs after the references are dropped but before combining starts.
            // The flows are passed in a fixed order: entries first, then settings.
            Support.checkCollector(collector)
            val flows = arrayOf<Flow<Any?>>(entries, settingsFlow)
            val arrayFactory = NullArrayFactory.INSTANCE
            // Any outcome other than COROUTINE_SUSPENDED is normalized to Unit, so only the marker
            // propagates. The second check applies the same normalization and returns the marker
            // when present.
            var outcome: Any? = CombineOps.combineInternal(this, collector, TransformWrapper(combineHandler, null, 5.toByte()), arrayFactory, flows)
            if (outcome !== suspended) {
                outcome = Unit
            }
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=8: emits the toggle flow while enabled, otherwise the empty flow
    private fun emitConditional(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null Boolean cast, and each upstream value picks afresh. True forwards
            // data1, which is itself the flow to emit; false forwards EmptyDataFlow.INSTANCE.
            val flow: Flow<Any?> = if (value as Boolean) data1 as ToggleFlow else EmptyDataFlow.INSTANCE
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=9: refreshes from the trigger while enabled, otherwise emits an empty list state
    private fun emitTrackState(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow: Flow<Any?>
            // This is a non-null Boolean cast. For true, a new ValueHolder seeded with
            // EmptyMapping.INSTANCE is made for each value. Each RefreshBlock therefore gets its
            // own holder rather than one shared across values.
            if (value as Boolean) {
                val holder = ValueHolder(0)
                val empty = EmptyMapping.INSTANCE
                holder.value = empty
                val host = data1 as ListFlowHost
                // The host's trigger flow drives FlowBuilders.build, with a RefreshBlock bound to
                // the host and that holder.
                flow = FlowBuilders.build(host.trigger as TriggerFlow, RefreshBlock(host, null, holder, 2.toByte()))
            } else {
                val empty = EmptyMapping.INSTANCE
                val emptyGroup = EmptyGroup.INSTANCE
                // For false, the body emits a single ListState built from null,
                // EmptyMapping.INSTANCE and EmptyGroup.INSTANCE.
                val state = ListState(null, empty, emptyGroup)
                flow = SingleValueFlow(state, 8.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=10: emits the adapted search flow for the query
    private fun emitSearchResult(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The query may be null and goes to search unchanged. The search flow is wrapped in
            // FlowAdapter before being forwarded.
            val query = value as String?
            val searchFlow = (data1 as SearchModel).searchRepository.search(query)
            val adapted = FlowAdapter(searchFlow, 14.toByte())
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, adapted, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=11: remembers changed values and pushes the pending one to the target when it differs
    private fun applyPolylineUpdate(result: Any?): Any? {
        // This body never suspends: it runs to the end on each call and does not use flag as a
        // started marker. The ValueHolder in data1 is shared by every call through one template,
        // so it remembers an incoming array across calls.
        val holder = data1 as ValueHolder
        // flag carries the enabled argument stored by invoke.
        val enabled = flag
        val incoming = data2 as IntArray?
        ResultChecks.throwOnFailure(result)
        val sync = data3 as IntArraySync
        // The pending array starts as the IntArraySync's current state value. Arrays.equals
        // compares by content and treats two nulls as equal.
        var pending = (sync.currentState as MutableState).getValue() as IntArray?
        if (!Arrays.equals(incoming, pending)) {
            // The holder changes only when the incoming array differs from the current state.
            holder.value = incoming
        }
        if (!enabled) {
            // When disabled, the remembered holder value replaces the current state as the
            // candidate to push.
            pending = holder.value as IntArray?
        }
        // Traced examples: enabled, incoming [1, 2] and state [3] pushes [3] and returns Unit.
        // Disabled, incoming [1] equal to state [1] while the holder still holds [5] from an
        // earlier call pushes [5]. Disabled with incoming different from the state stores incoming
        // in the holder, then finds the candidate equal to it and returns null.
        if (pending != null) {
            if (Arrays.equals(pending, incoming)) {
                pending = null
            }
            if (pending != null) {
                (sync.target as IntArrayReceiver).update(pending)
                // Unit signals that the target was updated; the null at the end means nothing was
                // pushed.
                return Unit
            }
        }
        return null
    }

    // kind=12: builds the list of header, category, divider and entry items
    private fun emitSelectableItems(result: Any?): Any? {
        val collector = data2 as Collector?
        val values = data3 as Array<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Six combined values arrive in fixed positions: 0 categories, 1 entries, 2 header
            // values, 3 selectable flag, 4 current selection, 5 marked ids. A null array fails on
            // values!!, and a shorter array throws on indexing.
            val categories = values!![0] as List<*>
            val entries = values[1] as List<*>
            val headerValues = values[2] as List<*>
            val selectable = values[3] as Boolean
            val selection = values[4] as Set<*>
            val markedIds = values[5] as Set<Any?>
            val selectedCategoryIds: List<Any?>
            // Selected ids are gathered only when selectable. A category counts as selected if its
            // id is among the childIds of any CategoryItem in the selection, and an entry if its
            // id is among the relatedIds of any selected EntryItem. Otherwise both id lists are
            // empty, so every item is built unselected.
            if (selectable) {
                val selectedCategories = ArrayList<CategoryItem>()
                for (element in selection) {
                    if (element is CategoryItem) {
                        selectedCategories.add(element)
                    }
                }
                val capacity = CollectionSizes.sizeOrDefault(selectedCategories, 10)
                val ids = ArrayList<Any?>(capacity)
                selectedCategoryIds = ids
                for (item in selectedCategories) {
                    CollectionOps.addAll(item.childIds, ids)
                }
            } else {
                selectedCategoryIds = emptyList()
            }
            val selectedEntryIds: List<Any?>
            if (selectable) {
                val selectedEntries = ArrayList<EntryItem>()
                for (element in selection) {
                    if (element is EntryItem) {
                        selectedEntries.add(element)
                    }
                }
                val capacity = CollectionSizes.sizeOrDefault(selectedEntries, 10)
                val ids = ArrayList<Any?>(capacity)
                selectedEntryIds = ids
                for (item in selectedEntries) {
                    CollectionOps.addAll(item.relatedIds, ids)
                }
            } else {
                selectedEntryIds = emptyList()
            }
            val builder = mutableListOf<Any?>()
            // The result is ordered as an optional header (only when header values exist), then
            // one item per category, then one item per entry.
            if (!headerValues.isEmpty()) {
                builder.add(HeaderItem(headerValues))
            }
            val categoryCapacity = CollectionSizes.sizeOrDefault(categories, 10)
            val categoryItems = ArrayList<Any?>(categoryCapacity)
            for (element in categories) {
                val summary = element as CategorySummary
                val name = summary.name
                val title = TextValue(name)
                // The subtitle is the toString text of the category's count, so a count of 7 shows
                // as "7".
                val countText = summary.count.toString()
                val subtitle = TextValue(countText)
                val id = summary.id
                val contains = selectedCategoryIds.contains(id)
                categoryItems.add(CategoryItem(title, subtitle, id, selectable, contains))
            }
            builder.addAll(categoryItems)
            val entryCapacity = CollectionSizes.sizeOrDefault(entries, 10)
            val entryItems = ArrayList<Any?>(entryCapacity)
            for (element in entries) {
                val summary = element as EntrySummary
                val id = summary.id
                val contains = selectedEntryIds.contains(id)
                val markedId = summary.id
                // The marked state does not depend on selection or on the selectable flag. It only
                // checks whether the entry id is in the marked id set.
                val marked = markedIds.contains(markedId)
                entryItems.add(EntryItem(summary, selectable, contains, marked))
            }
            builder.addAll(entryItems)
            // The divider goes to index 1, after the first item. With a header this gives [Header,
            // Divider, Cat1, Cat2, Entry1]; without one, [Cat1, Divider, Cat2, Entry1]. The
            // isEmpty check prevents an out-of-range insert, and a one-item list gets the divider
            // appended at its end.
            if ((data1 as TourFilterModel).insertDivider && !builder.isEmpty()) {
                builder.add(1, DividerItem())
            }
            // A read-only copy is emitted. The collector is forced non-null, so a null collector
            // throws at the emit call.
            val built = builder.toList()
            data2 = null
            data3 = null
            flag = true
            if (collector!!.emit(built, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=13: combines the filtered tours with the settings flow
    private fun emitFilteredActivities(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null cast: the upstream value must be a TourFilterState.
            val state = value as TourFilterState
            val model = data1 as TourFilterModel
            // Without a category filter, the tour types stay null. With one,
            // FilterOps.resolveTypes gets a bound reference to the repository's
            // getTourTypesByCategory, whose JVM signature string says it takes a long and returns
            // a Set.
            val categoryFilter = state.filter?.categoryFilter
            val tourTypes = if (categoryFilter != null) {
                val repository = model.tourRepository
                FilterOps.resolveTypes(
                    categoryFilter,
                    BoundMethodRef(
                        1, repository, TourRepository::class.java, "getTourTypesByCategory",
                        "getTourTypesByCategory(J)Ljava/util/Set;", 0, 2.toByte()
                    )
                )
            } else {
                null
            }
            val repository = model.tourRepository
            val parentId = model.parentId
            // A parentId of 0 is passed as null; any other value is passed as is.
            val parentIdOrNull: Long? = if (parentId != 0L) parentId else null
            val query = state.query
            val tourFilter = state.filter
            // Each bound is null when the filter or that range is absent, so missing ranges reach
            // observeFiltered as nulls rather than defaults.
            val primaryMin = tourFilter?.primaryRange?.min
            val primaryMax = tourFilter?.primaryRange?.max
            val secondaryMin = tourFilter?.secondaryRange?.min
            val secondaryMax = tourFilter?.secondaryRange?.max
            val tertiaryMin = tourFilter?.tertiaryRange?.min
            val tertiaryMax = tourFilter?.tertiaryRange?.max
            val selectedValues = tourFilter?.setFilter?.values
            val level = tourFilter?.levelFilter?.level
            val levelIndex: Int?
            if (level != null) {
                // The level's ordinal maps 0 to 0, 1 to 1 and 2 to 2. Any other ordinal throws
                // NoWhenBranchMatchedException, and no level gives null.
                val ordinal = level.ordinal
                val index: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        index = 2
                    } else {
                        index = 1
                    }
                } else {
                    index = 0
                }
                levelIndex = index
            } else {
                levelIndex = null
            }
            // The sort field is CreatedAt only for a CreatedAtSort and Title for any other sort.
            // The direction follows isDescending.
            val sort = state.sort
            val tours = repository.observeFiltered(
                parentIdOrNull, query, tourTypes, primaryMin, primaryMax, secondaryMin, secondaryMax,
                tertiaryMin, tertiaryMax, selectedValues, levelIndex,
                if (sort is CreatedAtSort) TourSortField.CreatedAt else TourSortField.Title,
                if (sort.isDescending()) SortDirection.Descending else SortDirection.Ascending
            )
            val settingsFlow = model.settings.observe()
            // Combining follows the same path as kind 7, with TourListCombiner as the transform
            // over the tours and settings flows.
            val combiner = TourListCombiner(model, null, 0.toByte())
            data2 = null
            data3 = null
            flag = true
            Support.checkCollector(collector)
            val flows = arrayOf<Flow<Any?>>(tours, settingsFlow)
            val arrayFactory = NullArrayFactory.INSTANCE
            var outcome: Any? = CombineOps.combineInternal(this, collector, TransformWrapper(combiner, null, 5.toByte()), arrayFactory, flows)
            if (outcome !== suspended) {
                outcome = Unit
            }
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=14: true when the newest non-excluded version is newer than the given one
    private fun findNearestCandidate(result: Any?): Any? {
        // Returns a Boolean rather than Unit. The threshold is read from data3 on every entry,
        // which is why the setup keeps it there while clearing data2.
        val owner = data2 as RequestOwner?
        val threshold = data3 as Version?
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        val fetched: Any?
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
            // On resume, the resumed value is expected to be a Result and is unwrapped with
            // getOrNull. A failure inside it becomes null, which ends in false.
            fetched = (result as Result<*>).getOrNull()
        } else {
            ResultChecks.throwOnFailure(result)
            // With no owner there is no fetch at all: the body returns false at once and leaves
            // flag unset.
            if (owner == null) {
                return false
            }
            val source = data1 as VersionSource
            data2 = null
            // Kept so that the comparison after a resume still has the threshold.
            data3 = threshold
            flag = true
            // fetch is called with 1 and this instance as continuation. A direct return goes
            // straight to the scan below.
            fetched = source.fetch(1, this)
            if (fetched === suspended) {
                return suspended
            }
        }
        var newest: Version? = null
        // Anything other than a VersionList, including null, leaves newest null and yields false.
        val versions = fetched as? VersionList
        if (versions != null) {
            val entries = versions.entries
            val candidates = ArrayList<Any?>()
            // Excluded entries are dropped first, then the rest are scanned for the largest
            // version. A later entry replaces the best only when compareWith reports the best as
            // smaller, so ties keep the earliest.
            for (entry in entries) {
                if (!(entry as VersionEntry).isExcluded()) {
                    candidates.add(entry)
                }
            }
            val iterator = candidates.iterator()
            var best: Any?
            if (!iterator.hasNext()) {
                best = null
            } else {
                best = iterator.next()
                if (iterator.hasNext()) {
                    var bestVersion = (best as VersionEntry).version()
                    do {
                        val next = iterator.next()
                        val nextVersion = (next as VersionEntry).version()
                        if (bestVersion.compareWith(nextVersion) < 0) {
                            best = next
                            bestVersion = nextVersion
                        }
                    } while (iterator.hasNext())
                }
            }
            val newestEntry = best as VersionEntry?
            if (newestEntry != null) {
                newest = newestEntry.version()
            }
        }
        // Example: non-excluded versions 1.5 and 1.4 with threshold 1.3 give newest 1.5 and true.
        // Threshold 1.5 gives false, since only a strictly greater version counts.
        return newest != null && newest.compareWith(threshold) > 0
    }

    // kind=15: resolves the mode for the state and input
    private fun computeGeoState(result: Any?): Any? {
        val input = data2 as ModeInput?
        val state = data3 as ModeState?
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        // Unlike the emitting kinds, the result is the resolver's own return value, or on re-entry
        // the value it resumed with. COROUTINE_SUSPENDED passes through unchanged.
        var outcome: Any? = null
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val resolver = data1 as ModeResolver
            data2 = null
            data3 = null
            flag = true
            // The resolver takes the state first, then the input, with this instance as
            // continuation. data2 and data3 are cleared before the call since nothing after it
            // reads them.
            outcome = resolver.resolve(state, input, this)
            if (outcome === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }

    // kind=16: emits the provider's flow while enabled, otherwise the empty flow
    private fun emitTrackingCommand(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null Boolean cast. For true, the provider's observe() is called anew
            // for each true value; for false, EmptyDataFlow.INSTANCE is forwarded.
            val flow = if (value as Boolean) (data1 as LiveSource).provider.observe() else EmptyDataFlow.INSTANCE
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=17: emits the detail for the reference, or null without one
    private fun emitGeoObjectState(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // A null reference yields a flow of one null; otherwise only ref.id is passed to
            // observeDetail.
            val ref = value as DetailRef?
            val flow: Flow<Any?> = if (ref != null) (data1 as DetailSource).repository.observeDetail(ref.id) else SingleValueFlow(null, 8.toByte())
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=18: emits the repository's search flow for the query
    private fun emitTagSearch(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The query may be null and reaches the repository unchanged. Unlike kind 10, the
            // repository flow is forwarded without an adapter.
            val query = value as String?
            val flow = (data1 as SearchScreenModel).repository.search(query)
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=19: emits a composite state built from the page update
    private fun emitCombinedState(result: Any?): Any? {
        // Emits one CompositeState per page update, the same type that kind 4 casts its upstream
        // value to. data2 and data3 are not cleared before emitting.
        val model = data1 as PageModel
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val collector = data2 as Collector?
            val update = data3 as PageUpdate
            val items = update.page.items
            // The page's items flow is wrapped with ItemTransform in a TransformedFlow. A fresh
            // ModelRef pointing at the model in data1 is built for each update.
            val transform = ItemTransform(2, null, 18.toByte())
            val transformed = TransformedFlow(items, transform, 3.toByte())
            val ref = ModelRef()
            ref.model = model
            val page = update.page
            val snapshot = PageSnapshot(page)
            val mode = DisplayMode.DEFAULT
            // The state always uses DisplayMode.DEFAULT, together with a PageSnapshot of the same
            // page whose items were transformed.
            val state = CompositeState(transformed, ref, snapshot, mode)
            flag = true
            if (collector!!.emit(state, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=20: emits an empty result for an empty list, otherwise loads the batch
    private fun emitPoiCategories(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null List cast. An empty list gives a single EmptyResult.INSTANCE and
            // never calls the loader. A non-empty list is handed, with the loader, to a BatchBlock
            // that FlowCreation.fromBlock turns into a flow.
            val list = value as List<*>
            val loader = data1 as BatchLoader
            val flow: Flow<Any?>
            if (list.isEmpty()) {
                val empty = EmptyResult.INSTANCE
                flow = SingleValueFlow(empty, 8.toByte())
            } else {
                flow = FlowCreation.fromBlock(BatchBlock(list, loader, null, 22.toByte()))
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=21: while enabled, emits the override flow or else the default ticks
    private fun emitLocationFlag(result: Any?): Any? {
        // The flow defaults to EmptyDataFlow.INSTANCE, which is what a false value forwards.
        var flow: Flow<Any?>? = EmptyDataFlow.INSTANCE
        val model = data1 as TickerModel
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if (value as Boolean) {
                val ticker = model.ticker
                // The ticks at TickerDefaults.INTERVAL are built before the override is checked,
                // so they are created even when the override flow ends up being used.
                val ticks = ticker.ticks(TickerDefaults.INTERVAL)
                val overrideSource = model.overrideSource
                // With no override source, or one whose flow() returns null, the body falls back
                // to the ticks; otherwise it forwards the override flow.
                if (overrideSource != null) {
                    flow = overrideSource.flow()
                    if (flow == null) {
                        flow = ticks
                    }
                } else {
                    flow = ticks
                }
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=22: while enabled, emits ticks every 100 milliseconds
    private fun emitTimeoutFlag(result: Any?): Any? {
        var flow: Flow<Any?>? = EmptyDataFlow.INSTANCE
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null Boolean cast. Unlike kind 21, the ticker is data1 itself and
            // there is no override; false leaves the empty default in place.
            if (value as Boolean) {
                val ticker = data1 as TickerSource
                flow = ticker.ticks(DurationOps.of(100, TimeUnitKind.MILLISECONDS))
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=23: emits the lookup by name, or the empty flow without a name
    private fun emitNameSearch(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // A null name forwards EmptyDataFlow.INSTANCE, rather than a single null as kinds 6,
            // 17, 25, 27 and 29 do.
            val name = value as String?
            val flow = if (name != null) (data1 as LookupModel).repository.observeByName(name) else EmptyDataFlow.INSTANCE
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=24: stores the index as current and target, then runs the follow-up step
    private fun animateIndexState(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The IndexUpdate is the template's data3, shared by every call, so each run writes to
            // the same state object.
            val update = data3 as IndexUpdate
            val state = update.state
            val index = update.index
            // The current and target index are set to the same value before the step starts, so
            // the step begins with both equal.
            state.currentIndex.setValue(index)
            state.targetIndex.setValue(index)
            flag = true
            // A new StepLambda is built with this instance and started directly with a success
            // value. If it suspends, the marker is returned, and a later resume ends in Unit.
            if (StepLambda(3, this, 6.toByte()).invokeSuspend(Result.success(Unit)) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=25: emits the activities or tours for the target, or null otherwise
    private fun emitTourItems(result: Any?): Any? {
        val handler = data1 as TourHandler
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val target = value as EntryTarget?
            val flow: Flow<Any?>
            // ActivityTarget and TourTarget differ only in the EntryType passed and the TargetFlow
            // tag. A null target, or any other EntryTarget subtype, yields a single null.
            if (target is ActivityTarget) {
                val entries = handler.observeByType(target.ids, EntryType.Activities)
                flow = TargetFlow(entries, target, 0.toByte())
            } else if (target is TourTarget) {
                val entries = handler.observeByType(target.ids, EntryType.Tours)
                flow = TargetFlow(entries, target, 1.toByte())
            } else {
                flow = SingleValueFlow(null, 8.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=26: emits the tracking status while enabled, otherwise a constant None state
    private fun emitTrackingStatus(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow: Flow<Any?>
            // This is a non-null Boolean cast. False forwards a single SignalQuality.None rather
            // than an empty flow, so downstream still sees a status.
            if (value as Boolean) {
                flow = (data1 as TrackingNotificationObserver).statusSource.observe()
            } else {
                val state = SignalQuality.None
                flow = SingleValueFlow(state, 8.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=27: emits the layer flow for the target and display config, or null without a target
    private fun emitTourDisplay(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // This is a non-null Pair cast; the target and the display config travel together as
            // one upstream value.
            val pair = value as Pair<*, *>
            val target = pair.first as EntryTarget?
            val config = pair.second as DisplayConfig?
            val flow: Flow<Any?>
            if (target == null) {
                flow = SingleValueFlow(null, 8.toByte())
            } else {
                // The request covers just this target's id, as a one-element key list, and the
                // same list is passed to LayerFlow.
                val keys = Support.singletonList(target.id())
                val empty = emptyList<Nothing>()
                // A non-null target requires a config: config!! throws when only the target is
                // present.
                val layout = config!!.settings.layout
                // Three accessors read from the same config and are told apart by their tag bytes.
                // The empty list fills the request's last slot.
                val firstAccessor = ConfigAccessor(config, 0.toByte())
                val secondAccessor = ConfigAccessor(config, 1.toByte())
                val thirdAccessor = ConfigAccessor(config, 2.toByte())
                val request = DisplayRequest(keys, layout, firstAccessor, secondAccessor, thirdAccessor, null, empty)
                val layer = (data1 as EntryDisplayModel).mapLayer
                flow = LayerFlow(layer, request, keys, 6.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // kind=28: logs the suggestion counts and applies the suggestions for the current detail
    private fun emitSuggestion(result: Any?): Any? {
        val model = data1 as DetailViewModel
        val detail = data2 as ActivityDetail?
        val suggestions = data3 as List<*>?
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        var outcome: Any? = null
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // The debug line is written for every value, before any check. Absent parts print as
            // null, so no detail with two suggestions logs "poi suggestion null -> null -> 2".
            val tree = Timber.Forest
            val detailId: Long? = detail?.id
            val poiCount: Int? = detail?.pois?.size
            val suggestionCount: Int? = suggestions?.size
            tree.d("poi suggestion " + detailId + " -> " + poiCount + " -> " + suggestionCount)
            val pois = detail?.pois
            // The currently selected key comes from the model's selectedIdState, read through
            // StateOps.read and its valueProvider.
            val currentKey = StateOps.read(model.selectedIdState).valueProvider.invoke() as String?
            if (detail?.ownerKey == currentKey && pois != null && suggestions != null) {
                // Suggestions are applied only when the detail's ownerKey equals that key and both
                // the pois and the suggestions exist. Otherwise the body returns null without
                // suspending and leaves flag false.
                val items = ArrayList<Any?>()
                // Elements that are not SuggestionItem are dropped, so [s1, x, s2] becomes [s1,
                // s2].
                for (item in suggestions) {
                    if (item is SuggestionItem) {
                        items.add(item)
                    }
                }
                val settings = model.mapSettings.current()
                data2 = null
                data3 = null
                flag = true
                // The result is whatever applySuggestions returns, or COROUTINE_SUSPENDED. In that
                // case, re-entry returns the resumed value.
                outcome = model.applySuggestions(pois, items, settings, this)
                if (outcome === suspended) {
                    outcome = suspended
                }
            }
        }
        return outcome
    }

    // kind=29: emits the user activity with the given id, or null without one
    private fun emitActivityByIds(result: Any?): Any? {
        val collector = data2 as Collector?
        val value = data3
        val suspended = COROUTINE_SUSPENDED
        val resumed = flag
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val id = value as Long?
            val flow: Flow<Any?>
            // A null id yields a flow of one null; only a present id touches the DAO.
            if (id == null) {
                flow = SingleValueFlow(null, 8.toByte())
            } else {
                val dao = (data1 as ActivityObserver).activityDao
                val longValue: Long = id
                // The observation is tied to the UserActivity table of the DAO's database, with an
                // ActivityQuery for this id. Its output is wrapped in ActivityFlow.
                val changes = TableFlows.observe(dao.database, false, arrayOf("UserActivity"), ActivityQuery(longValue, dao, 15.toByte()))
                flow = ActivityFlow(changes, 0.toByte())
            }
            data2 = null
            data3 = null
            flag = true
            if (FlowOps.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
