/*
 * Bundles several unrelated suspend blocks into one function object. Each constructor stores its
 * arguments in the five shared fields and fixes a kind code, and invoke dispatches on that code to
 * one private method that casts the fields back to the types it needs. The same field means
 * different things per kind: for example, time is passed to JobDelay, OffsetValue or the loader
 * depending on the block. Every block returns Unit, and any kind outside 0 to 7 treats the
 * receiver as a flow collector.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.trackFollow
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs.
 */
class CoroutineBlock private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val time: Long,
    private val extra: Any?,
    private val result: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 3 puts the dispatcher in owner, the event in extra and the config in result, which is
     * where dispatchPress reads it.
     */
    constructor(config: GestureConfig, time: Long, dispatcher: PressDispatcher, event: PressEvent) :
        this(3, dispatcher, time, event, config)

    constructor(state: OffsetAnimationState, spec: AnimationSpec, time: Long) :
        this(2, state, time, spec, null)

    constructor(provider: LoaderProvider, time: Long) :
        this(8, null, time, provider, null)

    constructor(response: CreateResponse, activity: ActivitySummary, updater: ActivityUpdater) :
        this(7, activity, 0L, updater, response)

    constructor(activity: ActivityDetail, viewModel: UserActivityDetailViewModel) :
        this(6, activity, 0L, viewModel, null)

    /**
     * Generic form for kinds that have no typed constructor, such as 0, 1, 4 and 5; result stays
     * null.
     */
    constructor(owner: Any?, time: Long, extra: Any?, kind: Byte) :
        this(kind, owner, time, extra, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // A kind outside 0 to 7, such as 8 from the loader constructor, falls to emitLoaded, the
        // only branch that uses the receiver.
        return when (kind.toInt()) {
            0 -> pressAndRelease()
            1 -> TourGpxFileBlock(owner, time, extra).exportGpx()
            2 -> animateBy()
            3 -> dispatchPress()
            4 -> restartPress()
            5 -> restartNodePress()
            6 -> openSuggestions()
            7 -> syncActivity()
            else -> emitLoaded(receiver as FlowCollector<Any?>)
        }
    }

    private suspend fun pressAndRelease(): Any? {
        val action = extra as Action
        (owner as CoroutineContextHolder).awaitReady()
        val press = JobDelay(time)
        val release = JobDelayRelease(press)
        action.emit(press)
        action.emit(release)
        return Unit
    }

    private suspend fun animateBy(): Any? {
        val state = owner as OffsetAnimationState
        val animator = state.animator
        try {
            var spec = extra as AnimationSpec
            // While an animation is already running, a ContinuousMotionSpec is kept and any other
            // spec is replaced by the fallback.
            if (animator.isRunning.value) {
                spec = if (spec is ContinuousMotionSpec) spec else MotionSpecs.fallback
            }
            // Only an idle animator snaps to OffsetValue(time) and fires onAnimationStart; a
            // running one continues from its current value.
            if (!animator.isRunning.value) {
                animator.snapTo(OffsetValue(time))
                state.onAnimationStart.invoke()
            }
            // The target is the current packed value shifted by time, so each call adds its delta
            // to wherever the animation stands.
            val target = OffsetValue.plus((animator.currentValue() as OffsetValue).packed, time)
            animator.animateTo(OffsetValue(target), spec, block = OffsetStepCallback(state, target, 2))
            // The running flags are cleared only after animateTo returns normally.
            state.runningState.value = false
            state.running = false
        } catch (e: CancellationException) {
            // A cancelled animation ends without resetting the running flags.
        }
        return Unit
    }

    private suspend fun dispatchPress(): Any? {
        val onPress = (result as GestureConfig).onPress
        // The optional press callback runs before the event is dispatched.
        if (onPress != null) {
            onPress(PressPosition(time))
        }
        (owner as PressDispatcher).dispatch(extra as PressEvent)
        return Unit
    }

    private suspend fun restartPress(): Any? {
        val action = extra as Action?
        val state = owner as PressStateHolder
        // A pending press is cancelled and cleared before the new one is emitted and stored, so
        // state holds only the latest press.
        val previous = state.value as JobDelay?
        if (previous != null) {
            val cancel = JobDelayCancel(previous)
            action?.emit(cancel)
            state.value = null
        }
        val press = JobDelay(time)
        // With a null action nothing is emitted, but state still records the new press.
        action?.emit(press)
        state.value = press
        return Unit
    }

    /**
     * Same cancel-then-replace sequence as restartPress, applied to the node's currentPress, with
     * an action that must be non-null.
     */
    private suspend fun restartNodePress(): Any? {
        val action = extra as Action
        val node = owner as PressTrackingNode
        val previous = node.currentPress
        if (previous != null) {
            val cancel = JobDelayCancel(previous)
            action.emit(cancel)
            node.currentPress = null
        }
        val press = JobDelay(time)
        action.emit(press)
        node.currentPress = press
        return Unit
    }

    private suspend fun openSuggestions(): Any? {
        val viewModel = extra as UserActivityDetailViewModel
        val activity = owner as ActivityDetail
        val id = activity.id
        val entries = activity.entries
        // Reads only the first value of the candidates flow and keeps its SuggestionCandidate
        // elements.
        val candidates = viewModel.suggestionCandidates.first()?.filterIsInstance<SuggestionCandidate>()
        // Missing or empty entries, or no candidates, end the block without a lookup or log.
        if (entries == null || entries.isEmpty() || candidates == null) {
            return Unit
        }
        val unitSystem = viewModel.preferences.unitSystem()
        val suggestions = viewModel.findSuggestions(entries, candidates, unitSystem)
        val items = suggestions.map { it.item }
        Timber.d("Open suggestion sheet for " + id + " and " + items.size)
        if (items.isNotEmpty()) {
            // Follow tracking runs on the main dispatcher, and only when at least one suggestion
            // item was found.
            withContext(Dispatchers.Main, trackFollow(viewModel, items, null))
        }
        return Unit
    }

    private suspend fun syncActivity(): Any? {
        val response = result as CreateResponse
        val updater = extra as ActivityUpdater
        val activity = owner as ActivitySummary
        // A null response id falls back to the local id; for example, a null id with local id 7
        // gives 7.
        val id: Long = (response.id as Long?) ?: activity.id
        val title = response.title
        // The data hub is relinked only when the server id or title differs from the local ones.
        if (activity.id != id || activity.title != title) {
            updater.dataHub.relinkActivity(activity.id, id, title)
        }
        val stored = updater.activityDao.getActivity(id)
        // The stored row, with the local id and title put back, must equal the local summary for
        // the activity to be marked synced; any other difference leaves its state unchanged.
        if (stored != null && stored.copy(id = activity.id, title = activity.title) == activity) {
            updater.activityDao.setSyncState(id, SyncState.SYNCED)
        }
        return Unit
    }

    private suspend fun emitLoaded(collector: FlowCollector<Any?>): Any? {
        val loader = (extra as LoaderProvider).loader as RemoteLoader
        // getOrThrow rethrows a failed load to the collector's caller instead of emitting it.
        collector.emit(loader.load(time).getOrThrow())
        return Unit
    }
}
