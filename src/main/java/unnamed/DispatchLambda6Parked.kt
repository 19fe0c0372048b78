/*
 * A single Function1 whose behaviour is picked by the byte kind fixed at construction. Each
 * constructor stores up to three captured values in the untyped slots primary, secondary and
 * tertiary. invoke casts those slots and its argument to the types that kind's branch expects. A
 * branch either acts and returns Unit (view setup, drawing, placement, scroll handling, semantics,
 * menus), or registers something and returns a DisposeLambda, CleanupLambda or other object built
 * from what it registered. Slot order differs between constructors, so a branch works only with
 * slots filled in its order. A kind with no branch, such as 23, throws IllegalStateException.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * DispatchLambda6's modes that stand on classes in no file, moved here unchanged with the constructors only they use,
 * so that DispatchLambda6 compiles with mode 23 (the map view's lifecycle) and its else branch; this file stays out of
 * the build until they have their classes. Modes 20 and 21 are copies of lifecycle-runtime-compose's
 * LifecycleEventEffect and LifecycleStartEffect bodies (their callers in ValueEncoder are a copy of that library too).
 */
class DispatchLambda6Parked : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke; three constructors fix it, while the general one takes it from
     * the caller so any branch can be reached.
     */
    @JvmField val kind: Byte
    /**
     * The three slots carry no type, and which value sits in which slot changes per kind, so a
     * slot filled in another order fails with ClassCastException only when invoke runs.
     */
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val primary: Any?


    constructor(owner: LifecycleHost, mapView: MapViewHost, onStart: Function1<Any?, Any?>) {
        // Branch 21 reads the start callback from primary, the owner from secondary and the map
        // view from tertiary, so this assignment order must match it.
        kind = 21
        secondary = owner
        tertiary = mapView
        primary = onStart
    }


    constructor(lastOffset: FloatBox, dispatcher: ScrollDispatcher, targetOffset: FloatBox, dragContext: DragContext) {
        // Branch 10 expects lastOffset in primary, the dispatcher in secondary and targetOffset in
        // tertiary; dragContext is not kept in any slot.
        kind = 10
        primary = lastOffset
        secondary = dispatcher
        tertiary = targetOffset
    }

    /**
     * General form: value goes to primary, extra to secondary and context to tertiary, the layout
     * branches 0, 1 and 11 use when they cast tertiary to Context.
     */
    constructor(value: Any?, context: Context, extra: Any?, kind: Byte) {
        this.kind = kind
        primary = value
        tertiary = context
        secondary = extra
    }


    /**
     * Branch 5 reads onClick from primary, the list from secondary and onLongClick from tertiary.
     */
    constructor(items: ArrayList<*>, onClick: Function1<Any?, Any?>, onLongClick: Function1<Any?, Any?>) {
        kind = 5
        secondary = items
        primary = onClick
        tertiary = onLongClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg to its own type, so one instance only works with callers that pass
        // that kind's argument.
        return when (kind.toInt()) {
            // The tag stored under R.id.tag_text_watcher is handed to onTag first, and children
            // are walked only when the view is a ViewGroup.
            0 -> {
                val onTag = primary as Function1<Any?, Any?>
                val fragment = secondary as Fragment?
                val context = tertiary as Context
                val view = arg as View
                onTag.invoke(view.getTag(R.id.tag_text_watcher) as ViewTag)
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment's child manager wins; without a fragment, an activity context
                    // supplies its support manager, and any other context yields null for the
                    // walker.
                    val fragmentManager: FragmentManager? =
                        fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
                    ViewTreeWalker.walk(group, ChildViewLambda(fragmentManager, 8))
                }
                Unit
            }
            // arg is an index into the URL list, so an index outside it throws
            // IndexOutOfBoundsException before any request is built.
            1 -> {
                val urls = primary as ArrayList<*>
                val context = tertiary as Context
                val resources = secondary as Resources
                val url = urls[arg as Int] as String
                val loader = PictureLoaders.get(context)
                val builder = PictureRequestBuilder(context)
                builder.source = url
                // The picture is sized to the full display in pixels, for example 1080 by 2400 on
                // such a screen.
                builder.resize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                loader.submit(builder.build())
                Unit
            }
            // The returned DisposeLambda holds both the registry and the listener, which pairs
            // this registration with its later removal.
            2 -> {
                val registry = primary as ListenerRegistry
                val state = secondary as StateHolder
                val index = tertiary as Int?
                val listener = RegistryListener(state, registry, index)
                registry.register(listener)
                DisposeLambda(registry, listener, 5)
            }
            // The new editor value is always stored, but the callback only sees changes to the
            // text itself.
            3 -> {
                val onTextChange = primary as Function1<Any?, Any?>
                val valueState = secondary as StateHolder
                val textState = tertiary as StateHolder
                val value = arg as EditorValue
                valueState.value = value
                // The comparison has to run before textState is overwritten below; for example old
                // "ab" and new "ab" with a moved cursor gives unchanged, so onTextChange is
                // skipped.
                val unchanged = (textState.value as String?) == value.annotatedText.text
                val annotatedText = value.annotatedText
                textState.value = annotatedText.text
                if (!unchanged) {
                    onTextChange.invoke(annotatedText.text)
                }
                Unit
            }
            // Adds one custom semantics action whose label is the captured string and whose action
            // runs ActionLambda over the captured scope and target.
            4 -> {
                val label = primary as String
                val scope = secondary as CoroutineScope
                val target = tertiary as ActionTarget
                val receiver = arg as SemanticsPropertyReceiver
                val onAction = ActionLambda(scope, target, 19)
                receiver.set(SemanticsActionKeys.customAction, LabeledAction(label, onAction))
                Unit
            }
            // The key, content type and content lambdas all capture the same list, so the item
            // count passed to the builder must be its size for their indexes to stay in range.
            5 -> {
                val items = secondary as ArrayList<*>
                val onClick = primary as Function1<Any?, Any?>
                val onLongClick = tertiary as Function1<Any?, Any?>
                val builder = arg as LazyListBuilder
                val keyOf = KeyLambda(24)
                val count = items.size
                val key = ItemKeyLambda(keyOf, items, 3)
                val contentType = ItemTypeLambda(items, 0)
                val content = ItemContentLambda(items, onClick, onLongClick, 0)
                builder.items(count, key, contentType, composableLambdaInstance(802480018, true, content))
                Unit
            }
            // The tracker gets the holder's current result and refreshes at once; the returned
            // CleanupLambda keeps that result and the state for later.
            6 -> {
                val tracker = primary as ResultTracker
                val source: ValueHolder = secondary as StateHolder
                val state = tertiary as StateHolder
                val result = source.value as ResultValue
                tracker.current = result
                tracker.refresh()
                CleanupLambda(tracker, result, state, 1)
            }
            7 -> {
                val attributes = primary as Map<*, *>
                val screenState = secondary as IapScreenState
                val analytics = screenState.analytics as AnalyticsTracker
                val shownState = tertiary as StateHolder
                // Attributes are sent only when the map is non-empty, and that flag travels in the
                // result below.
                val hasAttributes = attributes.isNotEmpty()
                if (hasAttributes) {
                    analytics.setAttributes(IapEvent::class, attributes)
                }
                // The show event is tracked only when the product state passes shouldShow,
                // independently of the attribute step.
                if (IapVisibility.shouldShow(screenState.products as ProductState)) {
                    analytics.track(IapEvent("iap_show"))
                }
                IapEffectResult(screenState, hasAttributes, shownState)
            }
            8 -> {
                val node = primary as ScrollNode
                val task = secondary as CancellableTask
                val consumer = tertiary as ScrollConsumer
                val delta = arg as Float
                // When keepsDirection is false the delta is negated before consumption and the
                // result is negated back, so consumed uses the same sign as delta.
                val sign = if (node.keepsDirection) 1.0f else -1.0f
                val axis = node.axis
                // Worked case: keepsDirection false and delta 10 give an offset of -10; if the
                // consumer takes all of it, consumed is -10 times -1, which is 10.
                val consumed = axis.toFloatValue(axis.reverse(consumer.consume(axis.reverse(axis.toOffset(sign * delta))))) * sign
                // Any shortfall cancels the task: delta 10 with only 4 consumed gives 4 < 10 and
                // the cancellation carries both numbers in its message.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    task.cancel(
                        Cancellations.create(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                Unit
            }
            9 -> {
                val state = primary as HighlightState
                val value = secondary as EditorValue
                val mapping = tertiary as OffsetMapping
                val scope = arg as DrawScope
                // Without a layout result nothing is drawn, not even the text.
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    val highlight = (state.highlightRange.value as TextSpan).packed
                    val composition = (state.compositionRange.value as TextSpan).packed
                    val layout = layoutHolder.layout
                    val paint = state.paint
                    val highlightColor = state.highlightColor
                    // Only one range is painted per call: the highlight first, else the
                    // composition, else a non-collapsed selection.
                    if (!TextSpan.isCollapsed(highlight)) {
                        paint.setColor(highlightColor)
                        val start = mapping.toTransformed(TextSpan.start(highlight))
                        val end = mapping.toTransformed(TextSpan.end(highlight))
                        // Offsets are mapped to transformed positions first, and a range that maps
                        // to equal start and end draws no path.
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(composition)) {
                        val rawColor = layout.input.style.color()
                        // 16L marks a text color that is not set
                        val color = if (rawColor != 16L) ColorValue(rawColor) else null
                        val base = color?.argb ?: ColorValue.FALLBACK
                        // The composition uses the style color at a fifth of its own alpha, for
                        // example alpha 1.0 becomes 0.2, or the fallback when no color is set.
                        paint.setColor(ColorValue.withAlpha(base, ColorValue.alphaOf(base) * 0.2f))
                        val start = mapping.toTransformed(TextSpan.start(composition))
                        val end = mapping.toTransformed(TextSpan.end(composition))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(value.selection)) {
                        paint.setColor(highlightColor)
                        val selection = value.selection
                        val start = mapping.toTransformed(TextSpan.start(selection))
                        val end = mapping.toTransformed(TextSpan.end(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Text is painted after the range path so the glyphs sit on top of the
                    // highlight.
                    TextPainter.paint(canvas, layout)
                }
                Unit
            }
            10 -> {
                val lastOffset = primary as FloatBox
                val dispatcher = secondary as ScrollDispatcher
                val targetOffset = tertiary as FloatBox
                val animation = arg as DragAnimation
                // The delta is the distance moved since the previous call, for example from 100 to
                // 130 gives 30.
                val delta = (animation.offsetState.value as Number).toFloat() - lastOffset.amount
                val consumed = dispatcher.dispatch(delta)
                // Both boxes are updated before any stop, so the next call measures from this
                // offset.
                lastOffset.amount = (animation.offsetState.value as Number).toFloat()
                targetOffset.amount = (animation.target() as Number).toFloat()
                // The animation stops once more than half a pixel goes unconsumed, for example
                // delta 30 with 29 consumed leaves 1.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.stop()
                }
                Unit
            }
            11 -> {
                val group = primary as ActionGroup
                val context = tertiary as Context
                val host = secondary as MenuHost
                val menu = arg as MenuBuilder
                val actions = group.actions
                val size = actions.size
                // Actions are visited in list order and each adds at most one menu element; types
                // other than the three handled are skipped.
                for (index in 0 until size) {
                    val action = actions[index] as MenuAction
                    if (action is ButtonAction) {
                        val label = ItemLabelLambda(action, 23)
                        // An icon is attached only when iconRes is non-zero; zero means the item
                        // has no icon.
                        val icon = if (action.iconRes == 0) {
                            null
                        } else {
                            val iconContent = ItemIconLambda(action, 0)
                            composableLambdaInstance(-1930700965, true, iconContent)
                        }
                        MenuBuilder.addItem(menu, label, icon, ActionLambda(action, host, 28), 6)
                    } else if (action is ShortcutAction) {
                        // Shortcut items are added only on API 28 or higher; on older releases
                        // they are left out of the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ShortcutItems.add(menu, context, action)
                        }
                    } else if (action is SeparatorAction) {
                        menu.elements.add(MenuElements.separator)
                    }
                }
                Unit
            }
            12 -> {
                val callbacks = primary as CallbackSet
                val callback = secondary as BackCallback
                val progress = tertiary as ProgressState
                callbacks.add(callback)
                // The callback is added to the set right away; the returned CleanupLambda holds
                // the progress, the callback and the set.
                CleanupLambda(progress, callback, callbacks)
            }
            13 -> {
                val host = primary as AccessibleHost
                val info = secondary as AccessibilityInfo
                val viewerState = tertiary as ImageViewerState
                val item = arg as ContentItem
                val weight = ContentMetrics.weight(item.parts)
                // A weight of exactly zero is passed as null, so copyWith receives no weight
                // instead of a zero.
                val weightOrNull: Float? = if (weight == 0.0f) null else weight
                val context = host.view.context
                Accessibility.update(
                    host,
                    AccessibilityInfo.copyWith(
                        info,
                        weightOrNull,
                        ContentText.describe(item, context, viewerState.viewerOptions),
                        item.meta.labels,
                        false,
                        10111
                    )
                )
                Unit
            }
            // Same steps as kind 13, but the description uses the gallery state's options instead
            // of the viewer's.
            14 -> {
                val host = primary as AccessibleHost
                val info = secondary as AccessibilityInfo
                val galleryState = tertiary as ImageGalleryState
                val item = arg as ContentItem
                val weight = ContentMetrics.weight(item.parts)
                val weightOrNull: Float? = if (weight == 0.0f) null else weight
                val context = host.view.context
                Accessibility.update(
                    host,
                    AccessibilityInfo.copyWith(
                        info,
                        weightOrNull,
                        ContentText.describe(item, context, galleryState.galleryOptions),
                        item.meta.labels,
                        false,
                        10111
                    )
                )
                Unit
            }
            15 -> {
                val scrollAware: ScrollAware = primary as ScreenScrollState
                val node = secondary as SlideNode
                val placeable = tertiary as PlaceableItem
                val scope = arg as PlacementBuilder
                val animating = scrollAware.isAnimating()
                val tracker = node.offsetTracker
                // While scrolling animates, the offset is the animation's value at the current
                // progress; otherwise it is the tracker's resting offset.
                val offset = if (animating) {
                    tracker.animation().valueAt(node.offsetTracker.progress.value)
                } else {
                    tracker.currentOffset()
                }
                val orientation = node.orientation
                val x = if (orientation == ScrollOrientation.Horizontal) offset else 0.0f
                val y = if (orientation == ScrollOrientation.Vertical) offset else 0.0f
                // placing is set only for the place call and cleared right after it.
                scope.placing = true
                PlacementBuilder.place(scope, placeable, Rounding.round(x), Rounding.round(y))
                scope.placing = false
                Unit
            }
            16 -> {
                val scrollAware: ScrollAware = primary as ScreenScrollState
                val node = secondary as DirectionalSlideNode
                val placeable = tertiary as PlaceableItem
                val scope = arg as PlacementBuilder
                val animating = scrollAware.isAnimating()
                val tracker = node.offsetTracker
                val offset = if (animating) {
                    tracker.animation().valueAt((node.offsetTracker.progress as ObservableValue).value)
                } else {
                    tracker.currentOffset()
                }
                // Horizontal offsets are negated under right-to-left layout, so an offset of 20
                // places the item at x -20; vertical offsets keep their sign.
                val direction = if (NodeLookup.layoutInfo(node).direction == LayoutDir.Rtl &&
                    node.orientation == ScrollOrientation.Horizontal
                ) -1.0f else 1.0f
                val orientation = node.orientation
                val x = if (orientation == ScrollOrientation.Horizontal) direction * offset else 0.0f
                val y = if (orientation == ScrollOrientation.Vertical) offset else 0.0f
                scope.placing = true
                PlacementBuilder.place(scope, placeable, Rounding.round(x), Rounding.round(y))
                scope.placing = false
                Unit
            }
            17 -> {
                val host = primary as FragmentHost
                val fragment = secondary as Fragment
                val callback = tertiary as BackCallback
                val owner = arg as LifecycleHost?
                val entries = host.entries as ArrayList<*>
                // A fragment counts as registered when any entry's first element equals its tag,
                // including two null tags.
                val registered = entries.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !registered) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Reading viewLifecycleOwner throws IllegalStateException when the fragment
                    // has no view. The observer is added only when the view lifecycle is at least
                    // CREATED.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        lifecycle.addObserver(host.observerFactory.invoke(callback) as LifecycleListener)
                    }
                }
                Unit
            }
            18 -> {
                val value = primary as String?
                val visibleState = secondary as StateHolder
                val events = tertiary as EventSink
                val event = arg as DialogEvent
                // Open and close set the visibility state, confirm sends an action only for a
                // non-null value, and any other event throws NoWhenBranchMatchedException.
                when (event) {
                    DialogOpened -> visibleState.value = true
                    DialogClosed -> visibleState.value = false
                    DialogConfirmed -> {
                        if (value != null) {
                            events.send(ConfirmAction(value))
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            19 -> {
                val onPrimary = primary as Function0<Any?>
                val onSecondary = secondary as Function0<Any?>
                val onTertiary = tertiary as Function0<Any?>
                val binding = arg as DialogButtonsBinding
                // Each button gets its own ClickLambda around its own callback, so the three never
                // share a handler.
                binding.primaryButton.setOnClickListener(ClickLambda(onPrimary, 1))
                binding.secondaryButton.setOnClickListener(ClickLambda(onSecondary, 2))
                binding.tertiaryButton.setOnClickListener(ClickLambda(onTertiary, 3))
                Unit
            }
            20 -> {
                val owner = primary as LifecycleHost
                val mapState = secondary as MapStateHolder
                val zoomState = tertiary as StateHolder
                // The returned DisposeLambda keeps both the owner and the observer, pairing the
                // addObserver call with its later removal.
                val observer = MapStateObserver(mapState, zoomState, 2)
                owner.lifecycle.addObserver(observer)
                DisposeLambda(owner, observer, 12)
            }
            21 -> {
                val owner = secondary as LifecycleHost
                val mapView = tertiary as MapViewHost
                val onStart = primary as Function1<Any?, Any?>
                // startedRef is shared by the observer and the returned CleanupLambda, so both see
                // the same state.
                val startedRef = StateBox(0)
                val observer = MapLifecycleObserver(mapView, startedRef, onStart, 0)
                owner.lifecycle.addObserver(observer)
                CleanupLambda(owner, observer, startedRef, 3)
            }
            22 -> {
                val view = primary as View
                val controller = secondary as ThermalListController
                val header = tertiary as HeaderBinding
                val screen = arg as ListScreen
                // The recycler gets a vertical linear layout manager built from the view's context
                // before any view types are registered.
                val manager = LinearLayoutManager(view.context)
                screen.recycler.layoutManager = manager
                screen.itemSource = controller.itemSource
                screen.titleView = header.title as TextView
                val entryName = ThermalEntry::class.java.name
                val entryBinder = ViewTypeBinder(screen, entryName)
                val entryKind = ThermalEntryKind
                val entryDiff = ItemDiffLambda(9)
                entryBinder.matcher = entryKind
                entryBinder.diff = entryDiff
                val bindEntry = ItemBindLambda(controller, 0)
                // Each bind lambda passes through TypeChecks.verify with arity 2 before it is
                // assigned to its binder.
                TypeChecks.verify(2, bindEntry)
                entryBinder.bind = bindEntry
                // Entries and ads are two view types, each with its own layout, matcher, diff and
                // bind lambda.
                screen.register(R.layout.thermal_view_holder, entryBinder)
                val adName = ThermalAdEntry::class.java.name
                val adBinder = ViewTypeBinder(screen, adName)
                val adKind = ThermalAdEntryKind
                val adDiff = ItemDiffLambda(10)
                adBinder.matcher = adKind
                adBinder.diff = adDiff
                val bindAd = ItemBindLambda(controller, 1)
                TypeChecks.verify(2, bindAd)
                adBinder.bind = bindAd
                screen.register(R.layout.thermal_view_holder_ad_view, adBinder)
                Unit
            }
            24 -> {
                val scope = primary as CoroutineScope
                val sheet = secondary as SheetController
                val onDismiss = tertiary as Function0<Any?>
                val velocity = arg as Float
                // The settle block runs in the captured scope with the fling velocity; when it
                // completes, SheetCompletionLambda runs with the sheet and onDismiss.
                Coroutines.launch(scope, null, null, SheetSettleBlock(sheet, velocity, null, 3), 3)
                    .onCompletion(SheetCompletionLambda(sheet, onDismiss, 1))
                Unit
            }
            25 -> {
                val detents = primary as List<*>
                val density = secondary as DensityInfo
                val scope = tertiary as CoroutineScope
                val values = arg as Map<*, *>
                // The first detent whose key equals the "detent" value is returned straight out of
                // invoke; if none match, NoSuchElementException is thrown.
                for (detent in detents as Iterable<Detent>) {
                    if (detent.key == values["detent"]) {
                        return SheetHandle(detent, density, scope)
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
                null
            }
            26 -> {
                val handle = primary as SheetHandle
                val callback = secondary as SheetChangeCallback
                val draggingState = tertiary as StateHolder
                // The sheet settles only when its config allows moving to the closed detent;
                // otherwise the call does nothing.
                if (handle.config.canMoveTo.invoke(Detent.closed) as Boolean) {
                    SheetMoves.settle(handle, callback, draggingState)
                }
                Unit
            }
            27 -> {
                val started = primary as BoolBox
                val scope = secondary as ManagedScope
                val context = tertiary as CoroutineContext
                // The flag is set before the launch, so later calls on the same box never start a
                // second coroutine.
                if (!started.flag) {
                    started.flag = true
                    Coroutines.launch(scope, context, null, StartBlock(started, null, 21), 2)
                }
                Unit
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
