/*
 * Acts as one function object whose behavior is picked by a byte case code. Each branch casts the
 * stored target and the argument to the types that case expects and runs one small body. The cases
 * cover SQLite statement binding and querying, routing UI events into view models, nested and
 * clamped scroll arithmetic, popup and clipboard checks, and watched-object bookkeeping. Some
 * cases hand work to another DispatchFunction1 held as target, so one dispatcher can wrap another.
 * A target or argument of the wrong type fails with ClassCastException at the cast.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.KSerializer
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel
import android.graphics.drawable.Drawable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.unit.Density

/** Runs one of several function bodies, chosen by [caseId], on [target]. */
class DispatchFunction1(
    private val target: Any?,
    val caseId: Byte,
) : (Any?) -> Any?
{
    /**
     * Wraps parent as the target with case 25; the tag argument is not stored.
     */
    constructor(parent: DispatchFunction1, tag: TraversalTag) : this(parent, 25)

    override fun invoke(p1: Any?): Any? = when(caseId) {
        0.toByte() -> (target as AppDatabase).runQuery(p1 as QueryDescriptor)
        1.toByte() -> {
            (target as DispatchFunction1).invoke(StatementBinder(p1 as SQLiteStatement))
            Unit
        }
        2.toByte() -> {
            val b = target as BindArgs
            val s = p1 as SQLiteStatement
            // Positions run from 1 to count and index the parallel arrays directly, so each array
            // needs a slot at every position up to count; a type code outside 1 to 5 leaves that
            // position unbound.
            for (i in 1..b.count) {
                // Binding type codes: 1 null, 2 long, 3 double, 4 string, 5 blob
                when (b.types[i]) {
                    1 -> s.bindNull(i)
                    2 -> s.bindLong(i, b.longs[i])
                    3 -> s.bindDouble(i, b.doubles[i])
                    // requireNotNull throws IllegalArgumentException if a slot tagged 4 holds no
                    // string; blobs tagged 5 are checked the same way.
                    4 -> s.R(i, requireNotNull(b.strings[i]))
                    5 -> s.bindBlob(i, requireNotNull(b.blobs[i]))
                }
            }
        }
        // A null result stays null; otherwise the duration is multiplied, e.g. factor 2 on
        // duration 300 gives 600.
        3.toByte() -> (target as DurationScaler).let { scaler ->
            (p1 as RoutingResult?)?.let { r -> r.copy(duration = scaler.factor * r.duration) }
        }
        // Falls back to true when there is no registry holder or restore returns null.
        4.toByte() -> (target as SavedStateStore).let { z -> z.registryHolder?.restore(p1) ?: true }
        5.toByte() -> {
            val e = p1 as EditEvent
            DispatchRunnable((target as ClickHandler), 20)
        }
        6.toByte() -> {
            val e = p1 as EditEvent
            DispatchRunnable((target as PathHandler), 21)
        }
        // Passes the controller's own phase and state with the packed offset to
        // dispatchNestedScroll and wraps the packed result as Offset3.
        7.toByte() ->
            (target as ScrollController).let { c ->
                Offset3(c.dispatchNestedScroll(c.scrollPhase, (p1 as Offset3).packedValue, c.state))
            }
        8.toByte() ->
            (target as SearchFragment).getViewModel11().onQuery(SearchQueryChanged(p1 as String))
        // Reads tourId from the fragment arguments; Bundle.getLong yields 0 when the key is
        // absent.
        9.toByte() ->
            (target as SearchTourPreviewFragment).let { f ->
                (p1 as SearchTourPreviewViewModel.SearchTourPreviewViewModelFactory).create(f.requireArguments().getLong("tourId"))
            }
        // Routes the tapped chip to its picker: the two fixed styles select tour type or
        // difficulty, while ranged and characteristic items are forwarded as the change itself.
        10.toByte() -> {
            (target as SearchTourPreviewState).let { state ->
                when (val descriptor = (p1 as TrackingState2).chip) {
                    ChipStyleLight -> state.tourTypePickerState.onSelect(TourTypeClicked)
                    ChipStyleDark -> state.difficultyPickerState.onSelect(DifficultyClicked)
                    is OrderedItem -> state.rangePickerState.onChange(RangeChanged(descriptor))
                    is CharacteristicsItem -> state.characteristicsPickerState.onChange(CharacteristicsChanged(descriptor))
                }
            }
            Unit
        }
        11.toByte() -> {
            (target as MapViewModel).refreshTrigger.trigger(p1 as MapEvent)
            Unit
        }
        12.toByte() ->
            (target as PointerFilter).let {
                // The notification is consumed only when the filter accepts its pointer id;
                // rejected ones pass through untouched.
                if (it.accepts((p1 as Notification2).pointerId)) {
                    p1.consume()
                }
                Unit
            }
        // Returns the wrapped suspend dispatcher only when the list matches
        // RequiredEntries.DEFAULT, otherwise a fixed value.
        13.toByte() ->
            (target as FilterTarget).let { r ->
                if (matches(p1 as List<*>, RequiredEntries.DEFAULT)) zg5.l(DispatchSuspend(r, null, 25)) else mn5.a
            }
        14.toByte() -> {
            val r = target as BluetoothPermissionFragment
            val s = p1 as ConnectionStatusViewModel.ConnectionStatusViewModelFactory
            // Throws if the sensorKind argument is missing, and first throws
            // NoSuchElementException when no SensorType has that key.
            val kind = requireNotNull(r.arguments?.getString("sensorKind"))
            SensorType.entries.first { it.key == kind }.let { s.create(it) }
        }
        // Sensor clicks launch a coroutine in the view model scope, permission changes set the
        // prompt flag directly, and connect or disconnect presses become request events.
        15.toByte() -> {
            (target as ConnectionStatusViewModel).let { model ->
                when (val event = (p1 as BluetoothEvent)) {
                    is SensorClicked -> Coroutines.launch(model.viewModelScope, null, null, DispatchSuspend(model, event, null, 26), 3)
                    is BluetoothPermissionChanged -> {
                        model.showBluetoothPrompt.value = event.granted
                    }
                    ConnectPressed -> model.handleEvent(ConnectRequested)
                    DisconnectPressed -> model.handleEvent(DisconnectRequested)
                }
            }
            Unit
        }
        16.toByte() -> (target as LazyFactory)()
        // Returns the serializer itself and ignores the argument.
        17.toByte() -> (target as KSerializer<*>)
        18.toByte() ->
            (target as SingleSubscriptionManager).let { s ->
                check(s.sendChannel == s.sendChannel) {
                    "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions"
                }
                // The first watched object goes into the sole slot; the second moves both into a
                // new set and clears the slot; later ones are added to the set. This keeps the
                // slot null whenever the set exists.
                s.workingWatchSet?.run {
                    check(s.workingSoleWatchedObject == null) {
                        "workingSoleWatchedObject must be null when workingWatchSet is non-null"
                    }
                    add(p1)
                } ?: run {
                    s.workingSoleWatchedObject?.run {
                        ObjectSetEmpty.EMPTY.run {
                            ObjectSet().run {
                                add(s.workingSoleWatchedObject)
                                add(p1)
                                s.workingWatchSet = this@run
                            }
                        }
                        s.workingSoleWatchedObject = null
                    } ?: run {
                        s.workingSoleWatchedObject = p1
                    }
                }
                Unit
            }
        // True only when the popup holder's controller equals this one.
        19.toByte() -> {
            (p1 as PopupHolder).controller == (target as PopupController)
        }
        // Under the holder's lock, creates the entry's bucket on first use and registers it in the
        // map under the entry key before dispatching, so callers holding that lock share one
        // bucket per entry; a null entry or key throws NullPointerException.
        20.toByte() -> (target as CompositeHolder).let { cH ->
            synchronized(cH.lock) {
                cH.entry!!.run {
                    val k = key!!
                    val i = index
                    val b = bucket ?: ObjectBucket().also {
                        bucket = it
                        map.put(k, it)
                    }
                    dispatch(p1, i, k, b)
                }
            }
            Unit
        }
        // Both bitmap and options must be set, or !! throws NullPointerException.
        21.toByte() -> (target as BitmapHolder).run { (p1 as BitmapNode.Factory).create(bitmap!!, options!!) }
        // Converts 56 dp with the target density, e.g. density 2 gives 112 px.
        22.toByte() -> (target as Density).toPx(56.dp)
        23.toByte() ->
            (target as Drawable).run {
                val scope = p1 as p75
                // Takes the size from a packed Long, the width from the high 32 bits and the
                // height from the low 32 bits, each read as float bits and truncated to Int, then
                // draws into the native canvas.
                setBounds(
                    0,
                    0,
                    Float.fromBits((scope.c() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.c() and 0xffffffffL).toInt()).toInt()
                )
                draw(scope.E1().C().toNativeCanvas())
            }
        // Passes the holder to the supplied function and discards its result.
        24.toByte() -> (target as GbiHolder).let { gbiHolder ->
            (p1 as Function1<Any?, Any?>)(
                gbiHolder
            )
            Unit
        }
        // Only wf instances are accepted: their o field goes to the wrapped dispatcher and the
        // case answers true, and any other type raises IllegalStateException.
        25.toByte() ->
            (p1 as Loadable).let {
                when(it) {
                    is wf -> {
                        (target as DispatchFunction1).invoke(it.o)
                        true
                    }
                    else -> error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }
        26.toByte() -> (target as TextLayoutHolder).let {
            // A missing rectangle falls back to EmptyRect2, while a null cursor fails checkNotNull
            // with IllegalStateException.
            val r = it.layout.rectState.value ?: EmptyRect2
            val f = checkNotNull(it.cursor.current())
            r.transform(f, p1 as pf9)
        }
        27.toByte() ->
            (target as ClipboardCheck).let {
                val m = (p1 as ClipboardEvent).dragEvent.clipDescription
                // True if any accepted entry is the wildcard or matches a MIME type of the drag
                // clip; with no clip description only the wildcard can match.
                it().any { e -> e == MimeEntry.WILDCARD || m?.hasMimeType(e.type) == true }
            }
        28.toByte() -> (target as ScrollerState).let {
            val offset = p1 as Float
            val lastValue = it.current
            val nextValue = lastValue.value() + offset
            val clamped = it.limit.value()
            // Clamps the move to 0..limit and returns the amount applied: at 90 with limit 100,
            // offset 20 gives 10 and lands at 100; at 10, offset -30 gives -10 and lands at 0.
            val diff = if (nextValue > clamped) clamped - lastValue.value()
            else if (nextValue < 0f) -lastValue.value()
            else offset

            val old = lastValue.value()
            lastValue.set(old + diff)

            diff
        }
        else -> (target as ItemUpdater).let { value ->
            var item = (p1 as Range2).item
            // Fills a missing b or styles with the updater and leaves items that already have one
            // alone.
            if (item is pu9 && item.b == null) {
                val oldItem = item
                item = pu9(oldItem.a, value, oldItem.c)
            }
            if (item is ClickableLinkAnnotation && item.styles == null) {
                val oldItem = item
                item = ClickableLinkAnnotation(
                    tag = oldItem.tag,
                    styles = value,
                    linkInteraction = oldItem.linkInteraction
                )
            }
            // Returns p1 itself when nothing was replaced, so no copy is made.
            if (item === p1.item) p1 else p1.copy(item = item)
        }
    }
}
