/*
 * Implements a single one-argument function whose behavior is fixed by the kind byte given at
 * construction, with first and second holding the captured values that each branch casts to the
 * types it needs. invoke switches on kind: most branches run inline, while kinds 21 through 28
 * delegate to private helpers. The branches cover link clipping and styling, lazy list building,
 * DAO inserts, view binding, event and menu routing, tracking requests, location logging and
 * registry bookkeeping. Any kind not matched, such as 6 through 10, falls into the else branch
 * that flushes a scroll accumulator. Kind 24 builds a second instance of kind 25, so those two
 * work together to run blocks on the thread that was bound.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import android.content.Context
import com.brinefen.shared.tracking.impl.trackingService.StartCommand
import com.brinefen.shared.tracking.impl.trackingService.TrackingService
import com.brinefen.shared.tracking.impl.trackingService.TrackingServiceLauncher
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.location.LocationRequest

// One function object for several callbacks; kind selects what invoke does with first and second.
class DispatchingFunction3(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    // The leading argument is ignored.
    constructor(unused: Any?, first: Any?, second: Any?, kind: Byte) : this(first, second, kind)

    /**
     * Every cast on first, second and value is unchecked, so pairing a kind with arguments of
     * other types throws ClassCastException. Most branches return Unit, the registry and
     * dispatcher helpers return handles, and kinds 17 and 18 return null when a value matches none
     * of their cases.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            28 -> updateCacheEntry(value)
            27 -> forwardResult(value)
            26 -> registerObserver(value)
            25 -> runOnMainThread(value)
            24 -> bindThreadDispatcher(value)
            23 -> createSubscription(value)
            22 -> registerListener(value)
            21 -> launchCollector(value)
            // Builds a clip shape for the link's range and applies it to the layer only when the
            // current layout was made from the scope's initial text; otherwise the layer is left
            // unchanged.
            2 -> {
                val linkLayout = first as LinkLayoutScope
                val range = second as AnnotationRange
                val layer = value as LayerSettings
                val initialText = linkLayout.initialText
                val layoutState = linkLayout.layoutState
                val layout = layoutState.value as TextLayoutSnapshot?
                var path: ShapePath? = null
                // Comparing against the snapshot's input text keeps a path from being built from a
                // layout of some other text.
                if (initialText == (if (layout != null) layout.input.text else null)) {
                    val current = layoutState.value as TextLayoutSnapshot?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        // A null visible range leaves path null, so no shape or clip is set.
                        val visible = LinkLayoutScope.visibleRange(range, current)
                        if (visible != null) {
                            val end = visible.end
                            val start = visible.start
                            path = current.pathForRange(start, end)
                            val startBox = current.boundingBox(start)
                            // end is exclusive, so the last character is at end - 1; for a range 3
                            // until 7 the boxes of offsets 3 and 6 are measured.
                            val lastIndex = end - 1
                            val endBox = current.boundingBox(lastIndex)
                            // When both ends share a line, the smaller left edge is used; a range
                            // spanning lines keeps a horizontal shift of 0.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            // With the negation described below, the translation moves the range's
                            // top-left corner to the origin.
                            val top = startBox.top
                            // Packs (left, top) into one offset value and negates both components.
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000uL.toLong()
                            )
                        }
                    }
                }
                // The shape and clip are set together and only for a non-null path, so any failed
                // check above leaves the layer's clipping untouched.
                val shape: PathShape? = if (path != null) PathShape(path) else null
                if (shape != null) {
                    layer.setShape(shape)
                    layer.setClip(true)
                }
                Unit
            }
            // Layers the link's styles by the interaction flags: bit 1 adds the focused style, bit
            // 2 the hovered style and bit 4 the pressed style, each merged over the result so far,
            // and the range in scope.text is restyled with the outcome.
            1 -> {
                val range = first as AnnotationRange
                val interaction = (second as LinkInteractionState).interaction
                val scope = value as AnnotatedTextScope
                val link = range.item as LinkAnnotationItem
                val styles = link.styles()
                val baseStyle: TextStyleSpec? = if (styles != null) styles.style else null
                var focusedStyle: TextStyleSpec? = null
                if ((interaction.stateFlags() and 1) != 0) {
                    val focusedStyles = link.styles()
                    if (focusedStyles != null) focusedStyle = focusedStyles.focusedStyle
                }
                // merge is called even when focusedStyle is null, so the base style carries
                // forward into the chain.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: TextStyleSpec? = null
                if ((interaction.stateFlags() and 2) != 0) {
                    val hoveredStyles = link.styles()
                    if (hoveredStyles != null) hoveredStyle = hoveredStyles.hoveredStyle
                }
                // Example: focus and press set, hover clear; hoveredStyle stays null but is
                // replaced by focusedStyle.merge(null), so the pressed style is still merged over
                // base plus focused.
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: TextStyleSpec? = null
                if ((interaction.stateFlags() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) pressedStyle = pressedStyles.pressedStyle
                }
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // A new counter starting at 0 is created for each invocation and handed to the
                // range lambda.
                val counter = MutableIntHolder(0)
                scope.styledText = scope.text.transform(RangeStyleLambda(counter, range, mergedStyle, 11))
                Unit
            }
            // Adds list entries in order: the header section always, a selected section only when
            // state.header exists, a section title when paging has items, one entry per paged
            // item, a loading indicator while loading, and an empty state when nothing else
            // applies.
            14 -> {
                val state = first as ScreenState
                val onEvent = second as (Any?) -> Any?
                val list = value as LazyListBuilder
                val headerSection = ScreenSection(1, state, onEvent)
                LazyListBuilder.item(list, null, ComposableContent(-289369181, true, headerSection), 3)
                val header = state.header
                val pagedItems = state.pagedItems
                if (header != null) {
                    val selectedSection = ScreenSection(2, state, onEvent)
                    LazyListBuilder.item(list, null, ComposableContent(-816538818, true, selectedSection), 3)
                }
                if (pagedItems.itemCount() > 0) {
                    LazyListBuilder.item(list, null, ListSections.sectionHeader, 3)
                }
                val count = pagedItems.itemCount()
                val itemContent = PagedItemContent(state, onEvent, 4)
                LazyListBuilder.items(list, count, ComposableContent(1927542956, true, itemContent))
                val refresh = pagedItems.loadStates().refresh
                val loading = LoadingMarker.INSTANCE
                // Either the refresh or the append state being the loading marker shows the
                // indicator, so it appears during the first load and while appending.
                if (refresh == loading || pagedItems.loadStates().append == loading) {
                    LazyListBuilder.item(list, null, ListSections.loadingIndicator, 3)
                }
                // Example: during a refresh with zero items the loading indicator shows and the
                // empty state does not; once refresh is done with zero items and no header, only
                // the empty state is added.
                if (pagedItems.loadStates().refresh != loading && pagedItems.itemCount() == 0 && header == null) {
                    LazyListBuilder.item(list, null, ListSections.emptyState, 3)
                }
                Unit
            }
            // Inserts the given list through this DAO's list inserter on the connection passed as
            // value.
            13 -> {
                (first as EntityListDao).listInserter.insertAll(
                    value as SQLiteConnection,
                    second as List<*>,
                )
                Unit
            }
            // Emits one item per element of state.items; the content type and content lambdas
            // index the same list and content also receives onEvent.
            12 -> {
                val state = first as ItemListState
                val onEvent = second as (Any?) -> Any?
                val scope = value as ListContentScope
                val items = state.items
                val size = items.size
                val contentType = ItemTypeLambda(items, 13)
                val content = ItemContentLambda(items, onEvent, 6)
                scope.items(size, null, contentType, ComposableContent(-1117249557, true, content))
                Unit
            }
            // Values go through setFormattedValue and labels through setTextOrHide; the tertiary
            // value has no label, and clicks are forwarded to onClick.
            11 -> {
                val summary = first as SummaryModel
                val onClick = second as (Any?) -> Any?
                val binding = value as SummaryViewBinding
                binding.primaryValue.setFormattedValue(summary.primaryValue)
                TextBinder.setTextOrHide(binding.primaryLabel, summary.primaryLabel)
                binding.secondaryValue.setFormattedValue(summary.secondaryValue)
                TextBinder.setTextOrHide(binding.secondaryLabel, summary.secondaryLabel)
                binding.tertiaryValue.setFormattedValue(summary.tertiaryValue)
                binding.clickTarget.setOnClickListener(ClickForwarder(onClick, 22))
                Unit
            }
            // Attaches an action built on the handler to source.events and launches that flow in
            // the given scope; each invocation starts another collection.
            5 -> {
                val source = first as EventSource
                val handler = second as EventHandler
                val scope = value as CoroutineScope
                val events = source.events
                val action = HandleEventAction(handler, null, 3)
                FlowExtensions.launchIn(OnEachFlow(events, action, 3), scope)
                Unit
            }
            // Same as kind 13 but for this DAO's inserter and an ArrayList of entities.
            4 -> {
                (first as RelatedEntityDao).listInserter.insertAll(
                    value as SQLiteConnection,
                    second as ArrayList<*>,
                )
                Unit
            }
            // Writes packed longs into the builder: fixed entries carry a PackedValue directly,
            // and lazy entries carry an optional supplier that is called now. A null list is
            // skipped, and fixed entries are written before lazy ones.
            3 -> {
                val fixedEntries = first as List<*>?
                val lazyEntries = second as List<*>?
                val builder = value as PropertyBuilder
                if (fixedEntries != null) {
                    val size = fixedEntries.size
                    for (i in 0 until size) {
                        val pair = fixedEntries[i] as Pair<*, *>
                        PropertyBuilder.putLong(builder, pair.first as PropertyKey, (pair.second as PackedValue).packed)
                    }
                }
                if (lazyEntries != null) {
                    val size = lazyEntries.size
                    for (i in 0 until size) {
                        val pair = lazyEntries[i] as Pair<*, *>
                        val key = pair.first as PropertyKey
                        val supplier = pair.second as Function0<*>?
                        PropertyBuilder.putLong(builder, key, if (supplier != null) (supplier.invoke() as PackedValue).packed else 0L)
                    }
                }
                Unit
            }
            // Like kind 12, but items also get keys from KeyedItemLambda wrapping ItemKeyLambda
            // and are added through keyedItems.
            20 -> {
                val state = first as KeyedListState
                val onEvent = second as (Any?) -> Any?
                val list = value as LazyListBuilder
                val items = state.items
                val keyOf = ItemKeyLambda(6)
                val size = items.size
                val key = KeyedItemLambda(keyOf, items, 13)
                val contentType = ItemTypeLambda(items, 14)
                val content = ItemContentLambda(items, onEvent, 7)
                list.keyedItems(size, key, contentType, ComposableContent(802480018, true, content))
                Unit
            }
            19 -> {
                val screen = first as FieldEditScreen
                val field = second as FieldItem
                val text = value as String
                // The field must be a TextFieldItem, since its key is read through that cast; the
                // new text is sent with it as FieldTextChanged.
                screen.eventHandlers().onTextChanged.invoke(FieldTextChanged((field as TextFieldItem).key, text))
                Unit
            }
            // Maps tracking requests: start sends StartCommand through the launcher using the
            // controller's context, stop calls stopTracking, a new session opens with a null id,
            // and continue reopens the session held in the state.
            18 -> {
                val controller = first as TrackingController
                val sessionState: SessionSource = second as SessionStateHolder
                val request = value as TrackingRequest
                if (request == StartTrackingRequested.INSTANCE) {
                    val serviceCount = TrackingService.instanceCount
                    TrackingServiceLauncher.sendCommand(controller.context as Context, StartCommand)
                } else if (request == StopTrackingRequested.INSTANCE) {
                    controller.stopTracking()
                } else {
                    val isNewSession = request == NewSessionRequested.INSTANCE
                    if (isNewSession) {
                        controller.openSession(null)
                    } else {
                        // A request matching no expected object reports an unmatched branch and
                        // returns null instead of Unit.
                        if (request != ContinueSessionRequested.INSTANCE) {
                            WhenGuard.noBranchMatched()
                            return null
                        }
                        // When the state holds no session, continuing opens a session with a null
                        // id, as a new session does.
                        val session = sessionState.value as TrackingSession?
                        controller.openSession(if (session != null) session.id else null)
                    }
                }
                Unit
            }
            // Routes menu actions either to dispatcher events (refresh, reset) or to navigator
            // destinations (create, import, info, help).
            17 -> {
                val dispatcher = first as ActionDispatcher
                val navigator = second as Navigator
                val action = value as MenuAction
                if (action == RefreshSelected.INSTANCE) {
                    dispatcher.dispatch(RefreshRequested.INSTANCE)
                } else if (action == CreateSelected.INSTANCE) {
                    navigator.navigate(CreateScreen())
                } else if (action == ImportSelected.INSTANCE) {
                    navigator.navigate(CreateScreen())
                } else if (action == InfoSelected.INSTANCE) {
                    navigator.navigate(InfoScreen.INSTANCE)
                } else if (action == ResetSelected.INSTANCE) {
                    dispatcher.dispatch(ResetRequested.INSTANCE)
                } else {
                    // Any action outside the listed objects reports an unmatched branch and
                    // returns null.
                    if (action != HelpSelected.INSTANCE) {
                        WhenGuard.noBranchMatched()
                        return null
                    }
                    navigator.navigate(HelpScreen.INSTANCE)
                }
                Unit
            }
            // Only writes a debug log naming both providers and the request; this branch does not
            // itself change providers.
            16 -> {
                val primary = first as LocationProvider
                val fallback = second as LocationProvider
                val request = value as LocationRequest
                val log = Timber.Forest
                val primaryName = ProviderNames.describe(primary)
                val fallbackName = ProviderNames.describe(fallback)
                log.d(
                    StringConcat.appendAndBuild(
                        StringBuilder("No location from primary provider (").append(primaryName).append(") for ").append(request)
                            .append(", switching to fallback provider ("),
                        fallbackName,
                        ")",
                    )
                )
                Unit
            }
            15 -> {
                val onEvent = first as (Any?) -> Any?
                val header = second as HeaderItem
                val checked = value as Boolean
                // Reports the header's id with its new checked state.
                onEvent(HeaderToggled(header.id, checked))
                Unit
            }
            // onClose always runs first; the handle is then closed when shouldClose is null or
            // returns true, so a missing predicate means close.
            0 -> {
                val onClose = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val handle = value as ClosableScope
                onClose.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    handle.close()
                }
                Unit
            }
            else -> {
                val accumulator = first as ScrollAccumulator
                val onDelta = second as (Any?) -> Any?
                val delta = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                onDelta(delta)
                Unit
            }
        }
    }

    /**
     * Applies the mapper received as value to the captured context and passes the result to the
     * sink.
     */
    private fun forwardResult(value: Any?): Any {
        val context = first as InputContext
        val sink = second as ResultSink
        val mapper = value as ContextMapper
        sink.accept(mapper.map(context))
        return Unit
    }

    /**
     * Under registry.lock, stores the entry under key while it reports active and removes the key
     * otherwise, so the map reflects each entry's state at its last report.
     */
    private fun updateCacheEntry(value: Any?): Any {
        val registry = first as EntryRegistry
        val key = second as EntryKey
        val entry = value as RegistryEntry
        synchronized(registry.lock) {
            val active = entry.isActive()
            val entries = registry.entries
            if (active) {
                entries.put(key, entry)
            } else {
                entries.remove(key)
            }
        }
        return Unit
    }

    /**
     * Launches CollectJob for the node in the given scope with UNDISPATCHED start; the returned
     * EffectDisposer is built without any reference to that job or scope.
     */
    private fun launchCollector(value: Any?): Any {
        val scope = first as CoroutineScope
        val node = second as NodeRegistry
        TaskLauncher.launch(scope, null, StartMode.UNDISPATCHED, CollectJob(node, null), 1)
        return EffectDisposer(6)
    }

    /**
     * Adds child to node's child registries and returns a RemovalHandle built from the same pair.
     */
    private fun registerListener(value: Any?): Any {
        val node = first as NodeRegistry
        val child = second as NodeRegistry
        node.childRegistries.add(child)
        return RemovalHandle(node, child, 2)
    }

    /**
     * Unlike kinds 22 and 26, nothing is added to node; only a RemovalHandle for the listener is
     * built.
     */
    private fun createSubscription(value: Any?): Any {
        val node = first as NodeRegistry
        val listener = second as RegistryListener
        return RemovalHandle(node, listener, 3)
    }

    /**
     * Captures the calling thread in a kind-25 instance together with scope, wraps it in
     * ThreadBoundExecutor and installs it on host, which must be a UiDispatcherHostImpl; the
     * returned ResetHandle is built from host.
     */
    private fun bindThreadDispatcher(value: Any?): Any {
        val host = first as UiDispatcherHost
        val scope = second as CoroutineScope
        val thread = Thread.currentThread()
        val executor = ThreadBoundExecutor(DispatchingFunction3(thread, scope, 25))
        (host as UiDispatcherHostImpl).setExecutor(executor)
        return ResetHandle(host, 23)
    }

    /**
     * Compares the current thread by identity with the thread captured by kind 24: on that thread
     * the block runs at once, and from any other thread it is launched in scope, so the caller
     * does not wait for it.
     */
    private fun runOnMainThread(value: Any?): Any {
        val scope = second as CoroutineScope
        val block = value as Function0<*>
        val thread = Thread.currentThread()
        if (first === thread) {
            block.invoke()
        } else {
            TaskLauncher.launch(scope, null, null, InvokeBlockJob(block, null, 10), 3)
        }
        return Unit
    }

    /**
     * Adds observer to node's observers and returns a RemovalHandle for the pair; calling twice
     * adds it twice if observers allows duplicates.
     */
    private fun registerObserver(value: Any?): Any {
        val node = first as NodeRegistry
        val observer = second as RegistryObserver
        node.observers.add(observer)
        return RemovalHandle(node, observer, 4)
    }
}
