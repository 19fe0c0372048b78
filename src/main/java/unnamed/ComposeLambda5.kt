/*
 * Bundles many small callbacks into one class, where the type byte picks which branch invoke runs
 * and first and second carry that branch's captured values. Most branches treat owner as the
 * Compose Composer. They either hand their values to one composable with a fixed flag value, or
 * run their own body behind the skip check. The guarded branches cache callback objects with
 * rememberedValue and updateRememberedValue, and compare against TaskHostDefaults.EMPTY to spot a
 * slot never written. Branch 10 adjusts a float holder instead, and branches 27 and 28 build a
 * pill page from owner and arg2 taken as plain values.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * first and second are cast differently in each branch, so a type byte paired with the wrong
 * arguments fails with ClassCastException only when invoke runs, not at construction.
 */
class ComposeLambda5(
    val first: Any?,
    val second: Any?,
    val type: Byte
) :
    (Any?, Any?) -> Any? {

        /**
         * The arity argument is dropped; only first, second and type are stored.
         */
        constructor(first: Any?, second: Any?, arity: Int, type: Byte) : this(first, second, type)

        /**
         * Every branch runs for its side effects. Type values 11 and 12, and any value above 28 or
         * below 0, fall through to the else branch and its FilterSheetContent call.
         */
        override fun invoke(owner: Any?, arg2: Any?) {
            // Sentinel compared by identity with each rememberedValue result; a match means the
            // slot holds no cached callback yet, so the branch builds one and stores it.
            val empty = TaskHostDefaults.EMPTY
            when (type.toInt()) {
                0 -> {
                    // The fragment's environment is rebuilt on each pass, while the observable
                    // state goes to StateContentLambda with type 7, which becomes the content
                    // passed to Host.
                    val fragment = first as PoiDetailFragment
                    val state = second as ObservableValue<*>
                    val host = owner as Composer
                    val flags = arg2 as Int
                    // The body runs unless the skip check declines. Its second argument is false
                    // only when the two low flag bits are exactly 2 (flags = 2 or 6 gives false;
                    // 0, 1 or 3 gives true). When it declines, skipToGroupEnd keeps the host's
                    // group structure in step.
                    if ((flags and 3) != 2 || !host.skipping) {
                        ComposeSurface(
                            PoiDetailEnvironment.fromFragment(fragment),
                            Host(2087497417, true, StateContentLambda(state, 7.toByte()), host),
                            host,
                            48
                        )
                    } else {
                        host.skipToGroupEnd()
                    }
                }
                // Delegating branches like this one never read arg2; they pass a fixed constant
                // through BitFlags.update in place of the caller's flags.
                1 -> ChartDrawUtils.fieldContent(
                    first as EditableField,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(9)
                )
                2 -> KeyEventUtils.keyContent(
                    first as String,
                    second as ComposableLambda,
                    owner as Composer,
                    BitFlags.update(49)
                )
                3 -> InfoSurface(
                    first as InfoSlot,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(9)
                )
                4 -> InfoContent(
                    first as RangePickerState,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(1)
                )
                5 -> ThreeDMapIcon(
                    first as ThreeDMapIconState,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(1)
                )
                6 -> ThreeDMapLabel(
                    first as ThreeDMapLabelState,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(49)
                )
                7 -> {
                    val pageState = first as ReportSheetState
                    val item = second as ReportSheetItem
                    val host = owner as Composer
                    val flags = arg2 as Int
                    if ((flags and 3) != 2 || !host.skipping) {
                        // changed compares pageState with the value stored on the previous pass,
                        // so the back callback is rebuilt only when a different state object
                        // arrives or on the first pass.
                        val changed = host.changed(pageState)
                        // Remembered slots are consumed in call order, so the changed and
                        // rememberedValue calls must run in the same sequence on every pass or the
                        // cached values land in the wrong slots.
                        var onBack = host.rememberedValue()
                        if (changed || onBack === empty) {
                            onBack = ReportSheetAction(pageState, 3.toByte())
                            host.updateRememberedValue(onBack)
                        }
                        SheetBackHandler(false, onBack as () -> Unit, host, 0, 1)
                        // The sheet content comes from pageState, while item only chooses what
                        // ContentItemView shows.
                        ContentItemView(item, pageState.sheetContent, host, 0)
                    } else {
                        host.skipToGroupEnd()
                    }
                }
                8 -> ActivityStateContent(
                    first as ActivityStateItem,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(1)
                )
                9 -> ActivityListContent(
                    first as ActivityListItem,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(1)
                )
                10 -> {
                    val holder = first as FloatHolder
                    val transform = second as OffsetTransform
                    val delta = owner as Float
                    val currentPx = holder.value
                    // Transforms the gap between the incoming delta and the current value, then
                    // adds the current value back: with value 10 and delta 25, transform receives
                    // 15 and the holder becomes its result plus 10, so an identity transform gives
                    // 25.
                    holder.value = transform.transform(delta - currentPx) + currentPx
                }
                13 -> ResultViewHolderParams(
                    first as IconTextParams,
                    second as () -> Unit,
                    owner as Composer,
                    BitFlags.update(9)
                )
                14 -> SuggestionCard(
                    first as TitleSubtitleState,
                    second as () -> Unit,
                    owner as Composer,
                    BitFlags.update(9)
                )
                15 -> FeedbackCard(
                    first as FeedbackCardState,
                    second as () -> Unit,
                    owner as Composer,
                    BitFlags.update(9)
                )
                16 -> InfoBubble(
                    first as InfoBubbleState,
                    second as () -> Unit,
                    owner as Composer,
                    BitFlags.update(9)
                )
                17 -> {
                    val searchBar = first as SearchBarState
                    val onClear = second as () -> Unit
                    val host = owner as Composer
                    val flags = arg2 as Int
                    if ((flags and 3) != 2 || !host.skipping) {
                        // The clear button is shown only while the field holds text, so "ab" with
                        // length 2 shows it and an empty field does not.
                        if (searchBar.textValue().text.length > 0) {
                            // Each arm opens a replace group with its own key, so switching
                            // between empty and non-empty text swaps whole groups. The empty arm
                            // still opens and closes its group to keep the structure balanced.
                            host.startReplaceGroup(-1143045629)
                            IconButtonContent(onClear, null, false, null, null, SearchBarSingletons.clearIcon, host, 1572864, 62)
                            host.endReplaceGroup()
                        } else {
                            host.startReplaceGroup(-1142765978)
                            host.endReplaceGroup()
                        }
                    } else {
                        host.skipToGroupEnd()
                    }
                }
                18 -> {
                    val state = first as GeoNamesState
                    val eventSink = second as (Any?) -> Unit
                    val host = owner as Composer
                    val flags = arg2 as Int
                    if ((flags and 3) != 2 || !host.skipping) {
                        val filters = state.filters
                        // state is checked twice, once here and once before onSelect, because each
                        // changed call consumes its own slot. Each of the three callbacks is
                        // rebuilt only when its own input differs from the previous pass.
                        val changed = host.changed(state)
                        var onOpen = host.rememberedValue()
                        if (changed || onOpen === empty) {
                            onOpen = SearchStateAction(state, 29.toByte())
                            host.updateRememberedValue(onOpen)
                        }
                        // eventSink is compared by instance, so a freshly created lambda rebuilds
                        // onDismiss even if it behaves the same as the old one.
                        val changedSink = host.changedInstance(eventSink)
                        var onDismiss = host.rememberedValue()
                        if (changedSink || onDismiss === empty) {
                            onDismiss = CallbackInvoker(eventSink, 12.toByte())
                            host.updateRememberedValue(onDismiss)
                        }
                        val changed1 = host.changed(state)
                        var onSelect = host.rememberedValue()
                        if (changed1 || onSelect === empty) {
                            onSelect = SearchStateCallback(state, 1.toByte())
                            host.updateRememberedValue(onSelect)
                        }
                        FilterChipsRow(
                            filters,
                            onOpen as () -> Unit,
                            onDismiss as () -> Unit,
                            onSelect as (Any?) -> Unit,
                            null,
                            host,
                            8
                        )
                    } else {
                        host.skipToGroupEnd()
                    }
                }
                19 -> {
                    val fragment = first as SearchTourPreviewFragment
                    val state = second as ObservableValue<*>
                    val host = owner as Composer
                    val flags = arg2 as Int
                    if ((flags and 3) != 2 || !host.skipping) {
                        // state.value is read and cast on every pass, and a value that is not a
                        // TourPreviewState throws. The event sink is fetched again from the
                        // fragment's view model each time.
                        TourPreviewContent(state.value as TourPreviewState, fragment.viewModel().eventSink, host, 8)
                    } else {
                        host.skipToGroupEnd()
                    }
                }
                20 -> DrawChartContent(
                    first as ChartGroupState,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(1)
                )
                21 -> {
                    val entry = first as ChartGroupEntry
                    val group = second as ChartGroupState
                    val host = owner as Composer
                    val flags = arg2 as Int
                    if ((flags and 3) != 2 || !host.skipping) {
                        // Using or rather than || runs both changed calls, so both slots are read
                        // and stay aligned on every pass; || would skip the entry check whenever
                        // group changed.
                        val changed = host.changed(group) or host.changed(entry)
                        var onClick = host.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ChartGroupAction(group, entry, 2.toByte())
                            host.updateRememberedValue(onClick)
                        }
                        ChartGroupRow(entry, onClick as () -> Unit, null, host, 0)
                    } else {
                        host.skipToGroupEnd()
                    }
                }
                // first may be null in this branch, because the cast is to Float?.
                22 -> ReachBottom(
                    first as Float?,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(1)
                )
                23 -> ThemedContainer(
                    first as ThemedContainerState,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(49)
                )
                24 -> BindViewModelScreen(
                    first as ScreenBinding,
                    second as Modifier,
                    owner as Composer,
                    BitFlags.update(71)
                )
                25 -> (first as DrawableContent).drawableImage(
                    second as Drawable,
                    owner as Composer,
                    BitFlags.update(49)
                )
                26 -> (first as SheetScaffold).render(
                    second as ComposableLambda,
                    owner as Composer,
                    BitFlags.update(7)
                )
                27 -> {
                    val holder = first as ComposeTabHolder
                    val scope = second as CoroutineScope
                    val target = owner as ShareTarget
                    val context = arg2 as Context
                    val editable = holder.isEditable()
                    // title stays null when there is no selected item, and span stays null when
                    // holder has no selection.
                    val item = holder.selectedItem()
                    val title = item?.title
                    var span: TextSpan? = null
                    val selection = holder.selection
                    if (selection != null) {
                        val packed = selection.packed
                        val offsetMap = holder.offsetMap
                        // Maps the packed start (high 32 bits) and end (low 32 bits) offsets.
                        val mapped = TextSpans.pack(
                            offsetMap.map((packed shr 32).toInt()),
                            offsetMap.map((packed and 0xffffffffL).toInt())
                        )
                        span = TextSpan(mapped)
                    }
                    // ShareAction captures holder, scope and context with type 14; branch 28
                    // builds the same kind of action with type 17.
                    ComposePillPage(target, context, editable, title, span, holder.actions, ShareAction(holder, scope, context, 14.toByte()))
                }
                28 -> {
                    val controller = first as EditorController
                    val scope = second as CoroutineScope
                    val target = owner as ShareTarget
                    val context = arg2 as Context
                    val editable = controller.isEditable()
                    val buffer = controller.buffer
                    // Unlike branch 27, this branch passes the buffer's full text and its raw
                    // selection, with no offset mapping.
                    val text = buffer.textValue().text
                    val selection = buffer.textValue().selection
                    ComposePillPage(target, context, editable, text, TextSpan(selection), controller.actions, ShareAction(controller, scope, context, 17.toByte()))
                }
                else -> FilterSheetContent(
                    first as FilterSheetState,
                    second as (Any?) -> Unit,
                    owner as Composer,
                    BitFlags.update(1)
                )
            }
        }
    }
