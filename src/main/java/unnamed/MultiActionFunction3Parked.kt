/*
 * Turns one object into a single-argument function whose behaviour is picked by a byte case id
 * fixed at construction. invoke casts the stored target and the incoming argument to the types
 * that case expects, then acts on them. It returns a value, Unit, or null after NoWhenBranch.fail
 * when an action or state type matches no branch. Most cases are stateless forwards. The scroll
 * cases (7 for lists, 2 for grids) read and write the target's pendingScroll, measure results and
 * prefetch strategy, so each drag step depends on what the previous call left behind.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.ArrayList
import javax.crypto.SecretKey
import timber.log.Timber
import org.maplibre.android.style.layers.Layer
import com.brinefen.tour.tour.ui.MyToursOverviewFragment

/**
 * MultiActionFunction3's modes that stand on classes in no file, and its else branch (a detail navigation on route
 * types in no file), moved here unchanged, so that MultiActionFunction3 compiles with modes 12 (the map view it holds)
 * and 5; this file stays out of the build until they have their classes. Mode 13 (the map choice's overlays) is
 * BoundsViewModel.overlayItems.
 */
class MultiActionFunction3Parked : (Any?) -> Any? {
    /**
     * Receiver that every case casts to its own type; only case 8 accepts null here, every other
     * case throws ClassCastException on a null or wrong-typed target.
     */
    val target: Any?
    val caseId: Byte

    /**
     * caseId selects the branch in invoke for the lifetime of the object; the pair is immutable,
     * so one instance always performs the same behaviour on each call.
     */
    constructor(target: Any?, caseId: Byte) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * The input must match the type the chosen case casts it to, otherwise the cast throws before
     * any side effect. Any caseId without its own branch, including 5, 12 and 13, falls through to
     * the final navigation branch.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId.toInt()) {
            28 -> {
                val key = target as EntityKey
                val builder = input as SelectionSpec.Builder
                // Returns whatever the builder's with call yields, so callers can chain on the
                // result rather than rely on in-place mutation.
                return builder.with(key.id)
            }
            27 -> {
                val state = target as FilterUiState
                val category = input as Category
                // Wraps the chosen category in an event and hands it to the state's own handler;
                // nothing is returned besides Unit.
                state.onEvent.invoke(CategorySelectedEvent(category))
                return Unit
            }
            26 -> {
                val state = target as SearchUiState
                val query = input as String
                // Each query string, including an empty one, becomes one QueryChangedEvent, so the
                // handler sees every keystroke value in order.
                state.onEvent.invoke(QueryChangedEvent(query))
                return Unit
            }
            25 -> {
                val store = target as PreferencesStore
                val error = input as PreferencesCorruption
                Timber.e(error, "Replacing corrupted " + store.name + " preferences file")
                // The error is logged with the store's name and a fresh empty preferences object
                // is returned in place of the unreadable data.
                return PreferenceFactory.emptyPreferences()
            }
            24 -> {
                val config = target as ListConfig
                val builder = input as ListBuilder
                // The cast checks only that items is a List, not its element type, so mismatched
                // elements surface later where they are read.
                val items = config.items as List<Any?>
                builder.items = items
                return Unit
            }
            23 -> {
                val viewModel = target as ResultViewModel
                val effects = viewModel.effects
                val action = input as ResultAction
                // CloseResultAction is compared by equality, so it must be a single shared
                // instance; any other action must be a ResultReceivedAction or the call fails and
                // returns null.
                if (action == CloseResultAction) {
                    effects.send(ResultClosedEffect)
                } else {
                    if (action !is ResultReceivedAction) {
                        NoWhenBranch.fail()
                        return null
                    }
                    val result = action.result
                    // The background task is started only for results not yet recorded. The effect
                    // below is sent regardless, right after the launch is requested, not after the
                    // task finishes.
                    if (!result.wasRecorded()) {
                        CoroutineLaunch.launch(
                            viewModel.viewModelScope, null, null,
                            CoroutineTaskWithArg(viewModel, action, null, 25.toByte()), 3
                        )
                    }
                    // DetailedResult is checked before PlainResult. A result of neither type
                    // reaches NoWhenBranch.fail even though the recording task may already have
                    // been launched.
                    if (result is DetailedResult) {
                        effects.send(ResultDetailEffect(result.detail))
                    } else {
                        if (result !is PlainResult) {
                            NoWhenBranch.fail()
                            return null
                        }
                        effects.send(ResultPlainEffect)
                    }
                }
                return Unit
            }
            22 -> {
                val callbacks = target as TourListCallbacks
                val longValue = input as Long
                val fragment: MyToursOverviewFragment? = callbacks.fragment
                // With no fragment attached, the tour id is dropped silently and Unit is still
                // returned.
                if (fragment != null) {
                    val delegate = fragment.tourDetailNavigationDelegate
                    delegate.navigate(TourDetailTarget(longValue), OverviewOrigin)
                }
                return Unit
            }
            21 -> {
                val state = target as SelectionState
                val binding = input as ItemBinding
                // Each state type updates its checkbox only when the binding is the matching kind;
                // a CheckboxState with a DetailedItemBinding, or the reverse, leaves the view
                // untouched without failing.
                if (state is CheckboxState) {
                    if (binding is SimpleItemBinding) {
                        val checkbox: MaterialCheckBox = binding.checkbox
                        // Visibility follows state.isVisible and the checked flag is copied as is,
                        // so the view mirrors the state on every bind.
                        checkbox.setVisibility(if (!state.isVisible) 8 else 0)
                        checkbox.setChecked(state.isChecked)
                    }
                } else {
                    if (state !is SortableCheckboxState) {
                        NoWhenBranch.fail()
                        return null
                    }
                    if (binding is DetailedItemBinding) {
                        val checkbox: MaterialCheckBox = binding.checkbox
                        checkbox.setVisibility(if (!state.isVisible) 8 else 0)
                        checkbox.setChecked(state.isChecked)
                        val highlighted = state.isHighlighted
                        // Only the sortable variant also swaps the icon, choosing one of two
                        // drawable ids by isHighlighted.
                        binding.icon.setImageResource(if (highlighted) 2131231216 else 2131231226)
                    }
                }
                return Unit
            }
            20 -> {
                val viewModel: ViewModel = target as OverviewViewModel
                val action = input as OverviewAction
                // Object actions are matched by equality in this fixed order and SelectAction by
                // type. Open, Close and Dismiss emit an effect directly, while Refresh and Select
                // start coroutine tasks in viewModelScope, Select passing the action along.
                if (action == OpenAction) {
                    viewModel.emitEffect(OpenEffect)
                } else if (action == CloseAction) {
                    viewModel.emitEffect(CloseEffect)
                } else if (action == RefreshAction) {
                    CoroutineLaunch.launch(
                        viewModel.viewModelScope, null, null,
                        CoroutineTask(viewModel, null, 24.toByte()), 3
                    )
                } else if (action is SelectAction) {
                    CoroutineLaunch.launch(
                        viewModel.viewModelScope, null, null,
                        CoroutineTaskWithArg(viewModel, action, null, 15.toByte()), 3
                    )
                } else {
                    // DismissAction is checked last; anything else fails and yields null instead
                    // of Unit.
                    if (action != DismissAction) {
                        NoWhenBranch.fail()
                        return null
                    }
                    viewModel.emitEffect(DismissEffect)
                }
                return Unit
            }
            19 -> {
                val job = target as RequestJob
                val throwable = input as Throwable
                // The job is cancelled with the incoming throwable passed along with it.
                JobCancellation.cancel(job, throwable, null)
                return Unit
            }
            18 -> {
                val operation = target as PendingOperation
                // Completes the pending operation with a null result whatever the input is.
                operation.setResult(null)
                return Unit
            }
            17 -> {
                val forwarder = target as EventForwarder
                // Forwards the input to the sink unchanged, null included.
                forwarder.sink.emit(input)
                return Unit
            }
            16 -> {
                val dialog: Dialog = target as ManagedDialog
                // The dialog is shown immediately and a DisposeAction tagged 17 that holds the
                // same dialog is returned, so the caller gets it at the same moment the side
                // effect happens.
                dialog.show()
                return DisposeAction(dialog, 17.toByte())
            }
            15 -> {
                val holder = target as SheetVisibilityHolder
                // Sets visibility to true now and returns a DisposeAction tagged 16 over the same
                // holder, mirroring case 16.
                holder.visible.value = true
                return DisposeAction(holder, 16.toByte())
            }
            14 -> {
                val lookup = target as SectionLookup
                // The input must be an Int index; the lookup's result is returned as is.
                return lookup.sectionAt(input as Int)
            }
            11 -> {
                val value = target as DisplayValue
                val context = input as Context
                // Formatting depends on the passed Context, so the same value can yield different
                // text per context.
                return DisplayValueFormatter.format(value, context)
            }
            10 -> {
                val bitmap = target as Bitmap
                val canvas = input as Canvas
                val size = MarkerIcons.canvasSize
                // Centres the bitmap by offsetting it half of the size difference. For example, a
                // size of 48 and a 40-pixel canvas give an offset of 4.0 on each axis; a larger
                // canvas gives a negative offset.
                canvas.drawBitmap(
                    bitmap,
                    (size - canvas.width) / 2.0f,
                    (size - canvas.height) / 2.0f,
                    null
                )
                return Unit
            }
            9 -> {
                val layer = target as Layer
                val builder = input as LayerStack.Builder
                // Returns the builder's result after adding the captured layer, so repeated calls
                // add the same layer again.
                return builder.add(layer)
            }
            8 -> {
                val filter = target as ItemFilter?
                if (filter != null) {
                    // With a null filter every input is accepted (true); otherwise the filter
                    // decides.
                    return filter.accepts(input)
                }
                return true
            }
            7 -> {
                val state = target as ListScrollState
                val prefetchScheduler = state.prefetchScheduler
                val strategy = state.prefetchStrategy
                val prefetchingEnabled = state.prefetchingEnabled
                // Negating the input makes a negative delta mean forward and a positive delta mean
                // backward. A drag toward an edge the list cannot scroll past is rejected whole
                // and returns zero.
                var delta = -(input as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // On entry, any remainder from the previous call must be at most half a pixel;
                    // larger leftovers are handed back at the end of every call, so this should
                    // hold unless the state was changed elsewhere.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    state.hasDragged = true
                    // Deltas accumulate until they exceed half a pixel. A 0.3 step stays pending,
                    // no pass runs, and the 0.3 still counts as consumed.
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        var result: ListMeasureResult? =
                            (state.measureResultState.value as ListMeasureResult).shiftedBy(rounded, !state.hasLookaheadPassed)
                        if (result != null) {
                            val approach = state.approachMeasureResult
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(rounded, true)
                                if (shiftedApproach != null) {
                                    state.approachMeasureResult = shiftedApproach
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.hasLookaheadPassed, true)
                            state.remeasureTrigger.value = Unit
                            // passDelta is how much pendingScroll changed across the pass; its
                            // sign gives the scroll direction. Negative means forward.
                            val passDelta = pending - state.pendingScroll
                            if (prefetchingEnabled) {
                                if (!result.visibleItems().isEmpty()) {
                                    val forward = passDelta < 0.0f
                                    val index = PrefetchStrategy.indexToPrefetch(result, forward)
                                    if (index >= 0 && index < result.totalItemsCount()) {
                                        // A new index is scheduled only when it differs from the
                                        // one already prefetched. When the direction flips, the
                                        // old handle is cancelled first so a prefetch for the
                                        // abandoned side is not kept.
                                        if (index != strategy.prefetchIndex) {
                                            if (strategy.wasScrollingForward != forward) {
                                                strategy.prefetchIndex = -1
                                                val handle = strategy.prefetchHandles as PrefetchHandle?
                                                handle?.cancel()
                                                strategy.prefetchHandles = null
                                            }
                                            strategy.wasScrollingForward = forward
                                            strategy.prefetchIndex = index
                                            strategy.prefetchHandles = prefetchScheduler.schedulePrefetch(index)
                                        }
                                        if (forward) {
                                            val item = result.visibleItems().last() as ListItemInfo
                                            val spacing = result.itemSpacing()
                                            val offset = item.offset
                                            // Prioritises when the hidden part of the last visible
                                            // item is smaller than this pass's distance. Offset
                                            // 900, size 200, spacing 8 and viewport end 1000 leave
                                            // 108 hidden; a passDelta of -120 gives 108 < 120, so
                                            // the pending prefetch is prioritised.
                                            if (item.size() + offset + spacing - result.viewportEndOffset() < -passDelta) {
                                                val handle = strategy.prefetchHandles as PrefetchHandle?
                                                handle?.prioritize()
                                            }
                                        } else {
                                            val item = result.visibleItems().first() as ListItemInfo
                                            // Backward counterpart: viewport start 0 and first
                                            // item offset -30 leave 30 hidden, so a passDelta of
                                            // 40 triggers prioritisation.
                                            if (result.viewportStartOffset() - item.offset < passDelta) {
                                                val handle = strategy.prefetchHandles as PrefetchHandle?
                                                handle?.prioritize()
                                            }
                                        }
                                    }
                                }
                                // The last pass delta is stored whether or not anything was
                                // scheduled, as long as prefetching is enabled.
                                strategy.previousPassDelta = passDelta
                            }
                        } else {
                            val remeasurer = state.remeasurer
                            // Without a shiftable result, a full remeasure is forced and prefetch
                            // decisions use state.layoutInfo() instead of a shifted result, but
                            // follow the same rules as above.
                            remeasurer?.forceRemeasure()
                            val passDelta = pending - state.pendingScroll
                            val info = state.layoutInfo()
                            if (prefetchingEnabled) {
                                if (!info.visibleItems().isEmpty()) {
                                    val forward = passDelta < 0.0f
                                    val index = PrefetchStrategy.indexToPrefetch(info, forward)
                                    if (index >= 0 && index < info.totalItemsCount()) {
                                        if (index != strategy.prefetchIndex) {
                                            if (strategy.wasScrollingForward != forward) {
                                                strategy.prefetchIndex = -1
                                                val handle = strategy.prefetchHandles as PrefetchHandle?
                                                handle?.cancel()
                                                strategy.prefetchHandles = null
                                            }
                                            strategy.wasScrollingForward = forward
                                            strategy.prefetchIndex = index
                                            strategy.prefetchHandles = prefetchScheduler.schedulePrefetch(index)
                                        }
                                        if (forward) {
                                            val item = info.visibleItems().last() as ListItemInfo
                                            val spacing = info.itemSpacing()
                                            val offset = item.offset
                                            if (item.size() + offset + spacing - info.viewportEndOffset() < -passDelta) {
                                                val handle = strategy.prefetchHandles as PrefetchHandle?
                                                handle?.prioritize()
                                            }
                                        } else {
                                            val item = info.visibleItems().first() as ListItemInfo
                                            if (info.viewportStartOffset() - item.offset < passDelta) {
                                                val handle = strategy.prefetchHandles as PrefetchHandle?
                                                handle?.prioritize()
                                            }
                                        }
                                    }
                                }
                                strategy.previousPassDelta = passDelta
                            }
                        }
                    }
                    // Whatever could not be applied as a whole pixel is handed back as unconsumed.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        // A remainder above half a pixel is removed from this call's consumption
                        // and cleared, which keeps the entry precondition true for the next call.
                        // A delta of 10.3 with 3.0 left over reports 7.3 consumed and returns
                        // -7.3.
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                // Negating back to the caller's sign convention; a rejected drag returns zero.
                return -consumed
            }
            6 -> {
                // The source's own state is passed back into contentFor with the Int index from
                // the input.
                val source: PagedItemSource = target as PagedItemSourceImpl
                return source.contentFor(input as Int, source.state)
            }
            4 -> {
                val host = target as ListEffectHost
                // Only wraps the host in a DisposeAction tagged 15; no other work happens at call
                // time.
                return DisposeAction(host, 15.toByte())
            }
            3 -> {
                val host = target as GridEffectHost
                // Same as case 4, but for the grid host with tag 13.
                return DisposeAction(host, 13.toByte())
            }
            2 -> {
                val state = target as GridScrollState
                val prefetchScheduler = state.prefetchScheduler
                val strategy = state.prefetchStrategy
                val prefetchingEnabled = state.prefetchingEnabled
                // Grid version of case 7 with the same sign convention, edge checks and half-pixel
                // accumulation. Unlike case 7, it does not set a hasDragged flag.
                var delta = -(input as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        // Rounding goes through Rounding.roundToInt here, and the shifted grid
                        // result and approach result are kept consistent exactly as in the list
                        // case.
                        val rounded = Rounding.roundToInt(pending)
                        var result: GridMeasureResult? =
                            (state.measureResultState.value as GridMeasureResult).shiftedBy(rounded, !state.hasLookaheadPassed)
                        if (result != null) {
                            val approach = state.approachMeasureResult
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(rounded, true)
                                if (shiftedApproach != null) {
                                    state.approachMeasureResult = shiftedApproach
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.hasLookaheadPassed, true)
                            state.remeasureTrigger.value = Unit
                            val passDelta = pending - state.pendingScroll
                            if (prefetchingEnabled) {
                                // Grid prefetch keeps a vector of handles, because one line can
                                // schedule several items.
                                val handles = strategy.prefetchHandles as HandleVector
                                if (!result.visibleItems().isEmpty()) {
                                    val forward = passDelta < 0.0f
                                    val line = PrefetchStrategy.lineToPrefetch(result, forward)
                                    // The line is what gets stored and compared, while the first
                                    // item index is what is checked against the item count. A
                                    // negative line skips scheduling but still allows
                                    // prioritisation below.
                                    val index = PrefetchStrategy.firstIndexToPrefetch(result, forward)
                                    if (index >= 0 && index < result.totalItemsCount()) {
                                        if (line != strategy.prefetchIndex && line >= 0) {
                                            if (strategy.wasScrollingForward != forward) {
                                                val content = handles.content
                                                val size = handles.size
                                                // On a direction flip every handle is cancelled. The
                                                // vector is then cleared on each new line whether or
                                                // not it flipped, so handles from a same-direction
                                                // line are dropped without being cancelled.
                                                for (i in 0 until size) {
                                                    (content[i] as PrefetchHandle).cancel()
                                                }
                                            }
                                            strategy.wasScrollingForward = forward
                                            strategy.prefetchIndex = line
                                            handles.clear()
                                            val scheduled = prefetchScheduler.scheduleLinePrefetch(line)
                                            handles.addAll(handles.size, scheduled)
                                        }
                                        if (forward) {
                                            val item = result.visibleItems().last() as GridItemInfo
                                            // The packed offset holds x in the high and y in the low 32 bits.
                                            val offset = (if (result.orientation() == Axis.Vertical) item.packedOffset() and 0xffffffffL
                                            else item.packedOffset() shr 32).toInt()
                                            val spacing = result.itemSpacing()
                                            // Same forward test as the list, but the item's size
                                            // is measured along the grid's main axis, and every
                                            // handle of the line is prioritised.
                                            if (LayoutSizes.mainAxisSize(item, result.orientation()) + offset + spacing - result.viewportEndOffset() < -passDelta) {
                                                val content = handles.content
                                                val size = handles.size
                                                for (i in 0 until size) {
                                                    (content[i] as PrefetchHandle).prioritize()
                                                }
                                            }
                                        } else {
                                            val item = result.visibleItems().first() as GridItemInfo
                                            val offset = (if (result.orientation() == Axis.Vertical) item.packedOffset() and 0xffffffffL
                                            else item.packedOffset() shr 32).toInt()
                                            // Backward test on the first visible item's main-axis
                                            // offset; all scheduled handles of the line are
                                            // prioritised together.
                                            if (result.viewportStartOffset() - offset < passDelta) {
                                                val content = handles.content
                                                val size = handles.size
                                                for (i in 0 until size) {
                                                    (content[i] as PrefetchHandle).prioritize()
                                                }
                                            }
                                        }
                                    }
                                }
                                strategy.previousPassDelta = passDelta
                            }
                        } else {
                            val remeasurer = state.remeasurer
                            // Fallback path with a forced remeasure; it repeats the grid prefetch
                            // rules against state.layoutInfo().
                            remeasurer?.forceRemeasure()
                            val passDelta = pending - state.pendingScroll
                            val info = state.layoutInfo()
                            if (prefetchingEnabled) {
                                val handles = strategy.prefetchHandles as HandleVector
                                if (!info.visibleItems().isEmpty()) {
                                    val forward = passDelta < 0.0f
                                    val line = PrefetchStrategy.lineToPrefetch(info, forward)
                                    val index = PrefetchStrategy.firstIndexToPrefetch(info, forward)
                                    if (index >= 0 && index < info.totalItemsCount()) {
                                        if (line != strategy.prefetchIndex && line >= 0) {
                                            if (strategy.wasScrollingForward != forward) {
                                                val content = handles.content
                                                val size = handles.size
                                                for (i in 0 until size) {
                                                    (content[i] as PrefetchHandle).cancel()
                                                }
                                            }
                                            strategy.wasScrollingForward = forward
                                            strategy.prefetchIndex = line
                                            handles.clear()
                                            val scheduled = prefetchScheduler.scheduleLinePrefetch(line)
                                            handles.addAll(handles.size, scheduled)
                                        }
                                        if (forward) {
                                            val item = info.visibleItems().last() as GridItemInfo
                                            val offset = (if (info.orientation() == Axis.Vertical) item.packedOffset() and 0xffffffffL
                                            else item.packedOffset() shr 32).toInt()
                                            val spacing = info.itemSpacing()
                                            if (LayoutSizes.mainAxisSize(item, info.orientation()) + offset + spacing - info.viewportEndOffset() < -passDelta) {
                                                val content = handles.content
                                                val size = handles.size
                                                for (i in 0 until size) {
                                                    (content[i] as PrefetchHandle).prioritize()
                                                }
                                            }
                                        } else {
                                            val item = info.visibleItems().first() as GridItemInfo
                                            val offset = (if (info.orientation() == Axis.Vertical) item.packedOffset() and 0xffffffffL
                                            else item.packedOffset() shr 32).toInt()
                                            if (info.viewportStartOffset() - offset < passDelta) {
                                                val content = handles.content
                                                val size = handles.size
                                                for (i in 0 until size) {
                                                    (content[i] as PrefetchHandle).prioritize()
                                                }
                                            }
                                        }
                                    }
                                }
                                strategy.previousPassDelta = passDelta
                            }
                        }
                    }
                    // Whatever could not be applied as a whole pixel is handed back as unconsumed.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        // Same leftover handling as the list: a remainder above half a pixel is
                        // returned as unconsumed and cleared.
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            1 -> {
                val lookup = target as ListItemLookup
                // Index lookup like case 14; the input must be an Int.
                return lookup.itemAt(input as Int)
            }
            0 -> {
                val factory = target as KeyedCipherFactory
                val key = input as SecretKey
                // A new KeyedCipher is built on each call from the factory's shared config and the
                // given key.
                return KeyedCipher(factory.config, key)
            }
            else -> {
                val navigator = target as DetailNavigator
                val longValue = input as Long
                // The Long input is wrapped in an EntityKey and resolved to a route through the
                // controller.
                val key = EntityKey(longValue)
                val controller = navigator.routeController
                val optionsBuilder = RouteOptionsBuilder()
                // Options are navigated with singleTop set and restoreState false. Pop-up target
                // and saveState come straight from the builder's defaults, with inclusive forced
                // to false.
                optionsBuilder.singleTop = true
                val singleTop = optionsBuilder.singleTop
                val spec = optionsBuilder.spec
                spec.singleTop = singleTop
                spec.restoreState = false
                val popUpToId = optionsBuilder.popUpToId
                val saveState = optionsBuilder.saveState
                spec.popUpToId = popUpToId
                spec.inclusive = false
                spec.saveState = saveState
                val options: RouteOptions = spec.build()
                controller.navigate(controller.routeFor(key), options)
                return Unit
            }
        }
    }
}
