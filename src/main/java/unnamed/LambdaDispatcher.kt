/*
 * Packs many small, unrelated callbacks into one Function0. The constructor captures three values,
 * and invoke casts them to the types that the branch chosen by selector expects. The branches
 * cover option selection, sheet and dialog dismissal, navigation and sharing, coroutine launches,
 * stopping a Bluetooth scan, scroll-into-view bookkeeping, and builders that return a new
 * provider, controller or bundle. If the selector and the captured values don't match, invoke
 * fails with a ClassCastException at the first cast. Most branches that only act return Unit, a
 * few return true, builders return what they build, and branch 6 can return null.
 */
package unnamed

import android.app.Activity
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.content.Intent
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.GeoObjectSource
import com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment
import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment
import com.brinefen.tour.peakLog.ui.PeakLogFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/** Runs one of several small actions, chosen by [selector], over three captured values. */
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val selector: Byte,
) : Function0<Any?> {

    /**
     * Captures the values in the order branch 10 reads them. The token argument is not stored, so
     * only the first three values reach invoke.
     */
    constructor(
        composer: RecomposeDriver,
        context: CompositionContextRef,
        scope: RecomposeScopeHandle,
        token: RecomposeToken,
    ) : this(composer, context, scope, 10)

    /**
     * Stores the callback first and the index selector second, which is the order branch 4 reads
     * them back in.
     */
    constructor(indexSelector: IndexSelector, callback: Function1<Any?, Any?>, value: Any?) :
        this(callback, indexSelector, value, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (selector.toInt()) {
            // Passes null to the first function before passing the option's value to the second,
            // so the clear always runs before the new selection.
            0 -> {
                val clear = first as Function1<Any?, Any?>
                val select = second as Function1<Any?, Any?>
                val option: ValueOption = third as PrimaryValueOption
                clear.invoke(null)
                select.invoke(option.value)
                Unit
            }
            // Same as branch 0, except that the third value must be a SecondaryValueOption.
            1 -> {
                val clear = first as Function1<Any?, Any?>
                val select = second as Function1<Any?, Any?>
                val option: ValueOption = third as SecondaryValueOption
                clear.invoke(null)
                select.invoke(option.value)
                Unit
            }
            // Releases first, then decrements the shared counter at most once. If another thread
            // changes the counter in between, compareAndSet fails and the loop retries with a
            // fresh read.
            2 -> {
                val releasable = first as Releasable
                val holder = second as CounterHolder
                val token = third as EpochToken
                releasable.release()
                val counter: AtomicInteger = holder.state as AtomicStateCounter
                val epoch = token.epoch
                var current: Int
                // Decrements the counter only while its epoch bits (27..30) still match.
                do {
                    // Example: with epoch 3 and current equal to (3 shl 27) + 5, the low part 5
                    // becomes 4 and the epoch bits are kept. With epoch 2, the same value is
                    // written back, so nothing changes.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == epoch) current - 1 else current))
                Unit
            }
            // Does nothing while the panel is hidden. Otherwise it launches a coroutine for the
            // panel and sets the shown flag to false at once, without waiting for that coroutine.
            3 -> {
                val panel = first as VisibilityAwarePanel
                val scope = second as CoroutineScope
                val shown = third as MutableStateHolder
                if (panel.isVisible) {
                    TaskLaunchers.launch(scope, null, null, SuspendBlockDispatcher(panel, null, 3), 3)
                    shown.value = false
                }
                Unit
            }
            // Resets the selector to index 0 before passing the third value to the callback.
            4 -> {
                val indexSelector = second as IndexSelector
                val callback = first as Function1<Any?, Any?>
                indexSelector.select(0)
                callback.invoke(third)
                Unit
            }
            // Only an IllegalStateException from stopScan is caught; it is logged as a warning
            // with a prefixed message. Any other exception propagates to the caller.
            5 -> {
                val session = first as ScanSession
                val scanner = second as BluetoothLeScanner
                val callback = third as BleScanCallback
                val logger = session.logger as ScanLogger
                val config = logger.config as LoggerConfig
                try {
                    scanner.stopScan(callback)
                } catch (e: IllegalStateException) {
                    val message = LogMessageBuilder(config, logger.source as String)
                    message.prefix = "Failed to stop scan. "
                    io.sentry.android.core.SentryLogcatAdapter.w(logger.tag as String, message.build(), e)
                }
                Unit
            }
            // Returns the translated bounds, or null when resolveBounds finds none.
            6 -> {
                val node = first as ViewRequestNode
                val bounds = ViewRequestNode.resolveBounds(node, second as CoordinateSource, third as BoundsRequest)
                if (bounds != null) {
                    val responder = node.responder
                    // Throws while the viewport size still equals the unset value, which, as the
                    // message says, means the parents have not been placed yet.
                    if (PackedSizes.sameSize(responder.viewportSize, -1L)) {
                        InlineThrowHelpers.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    bounds.translate(
                        responder.computeDestination(bounds, responder.containerSize(), 0L) xor -0x7fffffff80000000L
                    )
                } else {
                    null
                }
            }
            // Builds the result with the assembler, using the configured key and a list of entries
            // fetched fresh from the provider on each call.
            7 -> {
                val source = first as EntrySource
                val provider = second as EntryProvider
                val config = third as EntryConfig
                val assembler = source.assembler
                val entries = provider.entries()
                assembler.assemble(config.settings.key, entries)
            }
            // Resumes waiting requests from the newest end of the queue for as long as their
            // bounds are in view, and stops at the first one that is not. A null bounds result
            // counts as in view.
            8 -> {
                val responder = first as ScrollResponderNode
                val step = second as ScrollStep
                val measurement = third as ScrollMeasurement
                val queue = responder.requests
                while (true) {
                    val vector = queue.vector as GrowableVector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        ThrowHelpers.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val requestBounds = (vector.content[size] as PendingRequest).currentBounds.invoke() as BoundsRect?
                    val inView = if (requestBounds == null) {
                        true
                    } else {
                        ScrollResponderNode.isInView(responder, requestBounds, 0L, 0L, 3)
                    }
                    if (!inView) {
                        break
                    }
                    // Removes the same last element whose bounds were just checked, then resumes
                    // its continuation with success.
                    val pending = queue.vector as GrowableVector
                    (pending.removeAt(pending.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Once the focused child's bounds are in view, tracking is switched off so later
                // passes skip this check.
                if (responder.trackFocusedChild) {
                    val focusedBounds = responder.focusedChildBounds.invoke() as BoundsRect?
                    if (focusedBounds != null && ScrollResponderNode.isInView(responder, focusedBounds, 0L, 0L, 3)) {
                        responder.trackFocusedChild = false
                    }
                }
                // The scroll delta is computed from the current measurement only after the queue
                // has been drained.
                step.delta = responder.scrollAmount(measurement, 0L)
                Unit
            }
            // Stores the map viewport in the view model only when none is stored yet. A missing
            // map controller stores null.
            9 -> {
                val fragment = first as DiscoveryCollectionPreviewFragment
                val item = second as CollectionItem
                val items = third as List<*>
                if (fragment.previewViewModel().viewport == null) {
                    val viewModel = fragment.previewViewModel()
                    val mapController = fragment.mapController
                    val viewportFlow = mapController?.viewportFlow()
                    viewModel.viewport = if (viewportFlow != null) viewportFlow.value as MapViewport else null
                }
                // Puts the tapped item first and keeps the rest in their order, dropping every
                // entry with the same id. For items A, B, C with B tapped, the list becomes B, A,
                // C.
                val selected = listOf(item)
                val others = ArrayList<Any?>()
                for (entry in items) {
                    if ((entry as CollectionItem).id == item.id) {
                        continue
                    }
                    others.add(entry)
                }
                val ordered = selected + others
                fragment.searchNavigationDelegate.navigate(item, ordered, CollectionPreviewOrigin, null)
                true
            }
            // For the recompose call, swaps in the given context and scope, clears the pending
            // offsets and map, and turns reentrancy off. The nested finally blocks restore every
            // saved value in reverse order, even if recompose throws.
            10 -> {
                val composer = first as RecomposeDriver
                val context = second as CompositionContextRef
                val scope = third as RecomposeScopeHandle
                val tracker = composer.tracker
                val savedContext = tracker.currentContext
                try {
                    tracker.currentContext = context
                    val savedScope = composer.currentScope
                    val savedOffsets = composer.pendingOffsets
                    val savedMap = composer.pendingMap
                    composer.pendingOffsets = null
                    composer.pendingMap = null
                    try {
                        composer.currentScope = scope
                        val savedReentrant = tracker.reentrant
                        try {
                            tracker.reentrant = false
                            composer.recompose(null, null)
                        } finally {
                            tracker.reentrant = savedReentrant
                        }
                    } finally {
                        composer.currentScope = savedScope
                        composer.pendingOffsets = savedOffsets
                        composer.pendingMap = savedMap
                    }
                } finally {
                    tracker.currentContext = savedContext
                }
                Unit
            }
            // Runs the trigger, then navigates back first if the parent is a detail fragment
            // opened from the peak finder, and then always dismisses the sheet.
            // requireParentFragment throws when the sheet has no parent fragment.
            11 -> {
                val trigger = first as ActionTrigger
                val sheet = second as GeoObjectSheet
                val selection = ((third as StateHolder).value as GeoObjectSheetState).selection
                trigger.trigger()
                val parent = sheet.requireParentFragment()
                val detailFragment = parent as? GeoObjectDetailFragment
                if (detailFragment != null && detailFragment.geoObjectSource() == GeoObjectSource.PEAK_FINDER) {
                    NavigationLookup.navControllerOf(detailFragment).navigateBack()
                }
                sheet.dismiss()
                Unit
            }
            // Reads both state values and the count at call time, so each call yields a snapshot
            // of the current content, function and item count.
            12 -> {
                val contentState: StateHolder = first as MutableStateHolder
                val itemState: StateHolder = second as MutableStateHolder
                val count = third as Function0<*>
                ItemProviderSnapshot(
                    contentState.value as IntervalContent,
                    itemState.value as Function1<Any?, Any?>,
                    (count.invoke() as Number).toInt(),
                )
            }
            // The key-index map covers only the nearest range of the current scroll position.
            13 -> {
                val derived = first as DerivedValue
                val listState = second as ListScrollState
                val itemScope = third as ListItemScope
                val content = derived.value as ListIntervalContent
                val keyIndexMap = RangeKeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
                ListItemProvider(listState, content, itemScope, keyIndexMap)
            }
            // Sends DismissResult to the pending request, if there is one, before hiding the
            // keyboard and collapsing the expansion. A null keyboard is skipped.
            14 -> {
                val requestState: StateHolder = first as MutableStateHolder
                val keyboard = second as KeyboardHandle?
                val expansion = third as ExpansionState
                val request = requestState.value as? DialogRequest
                if (request != null) {
                    request.onResult?.invoke(DismissResult)
                }
                keyboard?.hide()
                expansion.setExpanded(false)
                Unit
            }
            15 -> {
                ScreenHelpers.syncSheet(first as SheetController, second as SheetAnchor, third as MutableStateHolder)
                Unit
            }
            16 -> {
                val swipeState = first as SheetSwipeState
                val behavior = second as SheetBehavior
                val scope = third as CoroutineScope
                SheetController(swipeState, behavior, scope)
            }
            // Launches the expand work on the target holder only when the sheet's confirm callback
            // accepts Expanded, but returns true either way.
            17 -> {
                val state = first as BottomSheetStateHolder
                val scope = second as CoroutineScope
                val target = third as BottomSheetStateHolder
                if (state.draggableState.confirmValueChange.invoke(SheetPosition.Expanded) as Boolean) {
                    TaskLaunchers.launch(scope, null, null, SheetStateSuspendDispatcher(target, null, 6), 3)
                }
                true
            }
            // The coroutine runs in the view model's own scope, not the caller's, and carries the
            // action and the pending state.
            18 -> {
                val viewModel = first as ScreenViewModel
                val action = second as ScreenAction
                val pending = third as MutableStateHolder
                TaskLaunchers.launch(
                    ScreenHelpers.scopeOf(viewModel),
                    null,
                    null,
                    ViewModelSuspendDispatcher(7, null, viewModel, action, pending),
                    3,
                )
                Unit
            }
            19 -> {
                val source = first as ContentSource
                val formatter = second as ContentFormatter
                val settings = third as ContentSettings
                ContentBundle(source, formatter, settings)
            }
            // Moves the cursor to the anchor by advancing it by the difference between the
            // anchor's offset and the current position. A null anchor leaves the cursor where it
            // is.
            20 -> {
                val anchor = first as TextAnchor?
                val cursor = second as TextCursor
                val source = third as SegmentSource
                if (anchor != null) {
                    cursor.advance(cursor.offsetOf(anchor) - cursor.position)
                }
                // Segments collected from the cursor's position come first, and the source
                // supplies the segments after the last collected end.
                val collected: List<Any?> = EntryAssembler.collect(cursor, null, cursor.position, null)
                val last = collected.lastOrNull() as Segment?
                val end: Int? = last?.end
                var remaining: List<Any?> = source.segmentsFrom(end)
                // The first remaining segment is rebuilt from its start and style, with the last
                // collected end as the third argument. Example: last end 12 and head Segment(10,
                // s, x) give Segment(10, s, 12). When nothing was collected, end is null and the
                // remaining list is kept unchanged.
                if (end != null && remaining.isNotEmpty()) {
                    val head = remaining.first() as Segment
                    val tail = remaining.drop(1)
                    remaining = listOf(Segment(head.start, head.style, end)) + tail
                }
                CombinedSegments(collected + remaining, source.remainder())
            }
            // A null activity goes straight to onDenied. Otherwise, the permission checker from
            // the application's entry point decides which callback runs.
            21 -> {
                val context: Context? = first as Activity?
                val onGranted = second as Function0<*>
                val onDenied = third as Function0<*>
                if (context != null &&
                    (EntryPointLookup.get(context.applicationContext, PermissionEntryPoint::class.java) as PermissionEntryPoint)
                        .permissionChecker()
                        .hasPermission(context)
                ) {
                    onGranted.invoke()
                } else {
                    onDenied.invoke()
                }
                Unit
            }
            22 -> {
                val scope = first as CoroutineScope
                val state = second as BottomSheetStateHolder
                val pending = third as MutableStateHolder
                TaskLaunchers.launch(scope, null, null, SheetValueSuspendDispatcher(state, pending, null, 17), 3)
                Unit
            }
            23 -> {
                val fragment = first as PeakLogFragment
                val peakId = second as String
                val entry = third as PeakLogEntry
                fragment.peakLogViewModel().onEvent.invoke(PeakSelectedEvent(peakId, entry))
                true
            }
            // Commits the date, which may be null, and clears the pending one.
            24 -> {
                val date = first as Long?
                val selectedDate = second as MutableStateHolder
                val pendingDate = third as MutableStateHolder
                selectedDate.value = date
                pendingDate.value = null
                Unit
            }
            // If a callback is set, it gets a one-element list that can hold null. The close
            // action is sent even when no callback is set.
            25 -> {
                val callbacks = first as DateSelectionCallbacks
                val date = second as Long?
                val controller = third as DatePickerController
                callbacks.onDatesSelected?.invoke(listOf(date))
                controller.onAction.invoke(CloseAction)
                Unit
            }
            // Emits the selection event before clearing the pending item.
            26 -> {
                val sink = first as EventSink
                val item = second as SelectableItem
                val pending = third as MutableStateHolder
                sink.onEvent.invoke(ItemSelectedEvent(item))
                pending.value = null
                Unit
            }
            // Maps each thumb position, truncated to an index, to its step value, and reports a
            // range end as null. With steps 0, 5, 10 and thumbs at 0 and 1, the call gets null and
            // 5. With the end thumb at 2, the upper value is null as well.
            27 -> {
                val onRangeChange = first as Function2<Any?, Any?, Any?>
                val steps = second as List<*>
                val slider = third as RangeSliderState
                val start = steps[slider.startThumb.position().toInt()]
                val lower = if ((start as Number).toInt() <= (steps.first() as Number).toInt()) null else start
                val end = steps[slider.endThumb.position().toInt()]
                onRangeChange.invoke(lower, if ((end as Number).toInt() < (steps.last() as Number).toInt()) end else null)
                Unit
            }
            else -> {
                // Shows the share chooser only when some activity can resolve it, and marks the
                // share as handled in every case.
                val host = first as TourDetailHost
                val shareTarget = second as ShareTarget
                val title = third as String
                val fragment: TourDetailFragment = host.fragment
                val text = shareTarget.text
                val chooser = Intent.createChooser(
                    fragment.sharingProvider.createShareIntent(text, title),
                    fragment.getString(2132017536),
                )
                if (chooser.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.requireContext().startActivity(chooser)
                }
                fragment.tourDetailViewModel().onShareHandled()
                Unit
            }
        }
    }
}
