/*
 * Renders one of thirty composable bodies from a single Function2 object. The Byte kind picks a
 * branch of invoke, and the three untyped slots first, state and callback carry that branch's
 * arguments, which it casts back to the types it expects. The secondary constructors decide how
 * caller arguments land in those slots, so a slot's meaning comes only from the pair of
 * constructor and kind. invoke must receive the current Composer as p1. Most branches hand the
 * slots straight to another composable with a constant changed value, while kinds 2, 6, 8 and 26
 * build a layout node themselves: they remember callbacks, build a modifier and measure policy,
 * then run child content between starting and ending the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Window

import androidx.compose.ui.platform.ComposeView

import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density

/** Composable lambda shared by several screens; [kind] selects which body [invoke] runs. */
class ComposeDispatchLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 9 and stores model in first, modifier in state and onClick in callback, the same
     * order branch 9 reads them back in. flags is accepted but dropped, as in every constructor
     * that takes it.
     */
    constructor(model: TourCardModel?, modifier: Modifier?, onClick: Function0<*>?, flags: Int) : this(9, model, modifier, onClick)
    /**
     * Fixes kind 7. title goes to first and handler to state, matching branch 7, so swapping these
     * two slots would make its ActionHandler cast fail on a String.
     */
    constructor(handler: ActionHandler?, title: String?, onClick: Function0<*>?) : this(7, title, handler, onClick)
    /**
     * Fixes kind 2. content is stored in first, and branch 2 casts first to a non-null
     * ComposableLambda, so a null content fails only when invoke runs, not here.
     */
    constructor(modifier: Modifier?, holder: MutableState<Any?>?, content: ComposableLambda?) : this(2, content, modifier, holder)
    /**
     * The caller picks the kind. callbacks is stored in first, and stateValue and callbackValue
     * keep their own slots.
     */
    constructor(stateValue: Any?, callbackValue: Any?, callbacks: ActionCallbacks?, flags: Int, kind: Byte) : this(kind, callbacks, stateValue, callbackValue)
    /**
     * With a Modifier as the third argument, Kotlin's overload resolution prefers this constructor
     * over the Any? one below. Here the third argument lands in state and the second in first,
     * while the Any? overload puts the third in first and the second in state, so the static type
     * of the argument decides the slot layout.
     */
    constructor(callbackValue: Any?, firstValue: Any?, modifier: Modifier?, flags: Int, kind: Byte) : this(kind, firstValue, modifier, callbackValue)
    /**
     * Same slot layout as the five-argument Any? overload below, without the flags argument.
     */
    constructor(callbackValue: Any?, stateValue: Any?, firstValue: Any?, kind: Byte) : this(kind, firstValue, stateValue, callbackValue)
    /**
     * Arguments arrive in the order callback, state, first, the reverse of the primary
     * constructor. For example, (a, b, c, 0, 3) stores first = c, state = b and callback = a, so
     * branch 3 reads c as its onSelect function and a as its SelectionModel.
     */
    constructor(callbackValue: Any?, stateValue: Any?, firstValue: Any?, flags: Int, kind: Byte) : this(kind, firstValue, stateValue, callbackValue)
    /**
     * Here the first argument becomes state and the second becomes first, while onClick takes the
     * callback slot.
     */
    constructor(stateValue: Any?, firstValue: Any?, onClick: Function0<*>?, flags: Int, kind: Byte) : this(kind, firstValue, stateValue, onClick)
    /**
     * The second argument goes to callback and the third to state. When a call has both a
     * Function0 second and a Modifier third, this overload wins over the Modifier-only one above
     * because its parameters are more specific, and it also swaps which of the first two arguments
     * becomes callback.
     */
    constructor(firstValue: Any?, onClick: Function0<*>?, modifier: Modifier?, flags: Int, kind: Byte) : this(kind, firstValue, modifier, onClick)

    /**
     * p1 must be a Composer for every kind. p2 is read as an Int only by kinds 2, 6, 7, 8, 17, 24 and
     * 26; the others ignore it and pass a fixed pk5.L value instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Companion Modifier, used as the empty starting modifier in kinds 6, 8 and 26.
        val baseModifier = Modifier
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember block detects first composition by comparing against it with ===.
        val emptyValue = Composer.Empty
        // Alignment given to ts1.c in every branch that builds a measure policy, which are kinds
        // 2, 6, 8 and 26.
        val alignment = Alignment.TopStart
        // Cast up front for all kinds, so a p1 that is not a Composer throws ClassCastException
        // before any branch runs.
        val dispatchBlock = p1 as Composer
        // kind is a signed Byte, so values 29 to 127 and every negative value fall through to the
        // else branch.
        when (kind.toInt()) {
            0 -> {
                // Leaf branches like this one unpack the three slots with nullable casts, so a
                // null slot passes through and only a value of the wrong type throws. p2 is not
                // read, and the changed argument is a constant built by
                // ChangedFlags.updateChangedFlags.
                val onClick = callback as Function0<*>?
                val modifier = state as Modifier?
                val value = first as Int?
                IconButtons.IconActionButton(onClick, modifier, value, dispatchBlock, ChangedFlags.updateChangedFlags(49))
                return Unit
            }

            1 -> {
                // Same unpacking as kind 0, except that the item comes from callback and the text
                // from first. The slot each value uses is fixed by the constructor that built the
                // object.
                val item = callback as ItemModel?
                val modifier = state as Modifier?
                val text = first as String?
                ItemRows.ItemRow(item, modifier, text, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            2 -> {
                val modifier = state as Modifier?
                val holder = callback as MutableState<Any?>?
                val content = first as ComposableLambda
                // Non-null cast, so a null p2 fails here; callers must pass the changed value as
                // an Int for this kind and for kinds 6, 7, 8, 17, 24 and 26.
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so with skipping true
                // control goes to skipToGroupEnd, while changed = 1 always runs the body.
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    var positionCallback = dispatchBlock.rememberedValue()
                    // nw is built once, while the slot still holds Composer.Empty. No change check on
                    // holder gates it, so later calls keep the first instance.
                    if (positionCallback === emptyValue) {
                        positionCallback = nw(holder, 0.toByte())
                        dispatchBlock.updateRememberedValue(positionCallback)
                    }
                    // Unlike kinds 6, 8 and 26, the starting modifier here is the one passed in
                    // through state, not the companion Modifier.
                    val layoutModifier = ng0.v(modifier, positionCallback as Function1<*, *>)
                    // Kind 2 is the only branch that passes true to ts1.c; the other node-building
                    // branches pass false.
                    val measurePolicy = ts1.c(alignment, true)
                    // compoundKeyHash is already an Int, so hashCode() returns the same number,
                    // which is written to the node through SetCompositeKeyHash.
                    val compositeKeyHash = dispatchBlock.compoundKeyHash.hashCode()
                    val localMap = dispatchBlock.currentCompositionLocalMap
                    // Computed before startReusableNode but applied only after the node exists,
                    // through the SetModifier update.
                    val materialized = ComposeUtils.materializeModifier(dispatchBlock, layoutModifier)
                    val nodeFactory = ComposeNodeOps.Constructor
                    // invalidApplier() runs first. If it returns, a NullPointerException still ends the
                    // call before A() is reached.
                    if (dispatchBlock.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the layout node, then update its policy, locals, hash and modifier.
                    dispatchBlock.startReusableNode()
                    // createNode runs only while the composer is inserting new content. On
                    // recomposition useNode picks up the node already in place, so the updater
                    // calls that follow apply to that existing node.
                    if (dispatchBlock.inserting) {
                        dispatchBlock.createNode(nodeFactory)
                    } else {
                        dispatchBlock.useNode()
                    }
                    ComposeUpdater.set(dispatchBlock, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(dispatchBlock, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(dispatchBlock, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(dispatchBlock, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(dispatchBlock, materialized, ComposeNodeOps.SetModifier)
                    // content runs only after all five ComposeUpdater calls and before r().
                    content.invoke(dispatchBlock, 0)
                    // Closes the node opened by startReusableNode; content must emit its children
                    // before this call for them to end up inside the node.
                    dispatchBlock.endNode()
                } else {
                    // The skipped path emits nothing and leaves the existing node and the
                    // remembered callback as they were.
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val selection = callback as SelectionModel?
                val onSelect = first as Function1<*, *>?
                val modifier = state as Modifier?
                SelectionLists.SelectionList(selection, onSelect, modifier, dispatchBlock, ChangedFlags.updateChangedFlags(9))
                return Unit
            }

            4 -> {
                val entry = state as ListEntry?
                val entryState = first as EntryState?
                val onClick = callback as Function0<*>?
                SelectionLists.EntryRow(entry, entryState, onClick, dispatchBlock, ChangedFlags.updateChangedFlags(9))
                return Unit
            }

            5 -> {
                val toggle = callback as ToggleModel?
                val onToggle = first as Function1<*, *>?
                val modifier = state as Modifier?
                ToggleRows.ToggleRow(toggle, onToggle, modifier, dispatchBlock, ChangedFlags.updateChangedFlags(393))
                return Unit
            }

            6 -> {
                val view = callback as ComposeView?
                val content = state as ComposableLambda
                val scope = first as ComposeViewScope?
                val changed = p2 as Int
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    // changedInstance compares by identity, so a new ComposeView object rebuilds
                    // the first n21 callback even if it equals the old one. The flag is checked
                    // again further down because each check reads its own slot.
                    val viewChanged = dispatchBlock.changedInstance(view)
                    // Remembered slots are read in call order, so this read and the later pair
                    // must stay in this sequence. Reordering them would hand the stored view
                    // factory to the layout modifier on recomposition.
                    var viewCallback = dispatchBlock.rememberedValue()
                    if (viewChanged || viewCallback === emptyValue) {
                        // Tag 0 builds the callback for the layout modifier; tag 1 below builds
                        // the one handed to yha.a.
                        viewCallback = n21(view, 0.toByte())
                        dispatchBlock.updateRememberedValue(viewCallback)
                    }
                    val layoutModifier = gs1.B(baseModifier, viewCallback as Function1<*, *>)
                    val measurePolicy = ts1.c(alignment, false)
                    val compositeKeyHash = dispatchBlock.compoundKeyHash.hashCode()
                    val localMap = dispatchBlock.currentCompositionLocalMap
                    val materialized = ComposeUtils.materializeModifier(dispatchBlock, layoutModifier)
                    val nodeFactory = ComposeNodeOps.Constructor
                    if (dispatchBlock.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    dispatchBlock.startReusableNode()
                    if (dispatchBlock.inserting) {
                        dispatchBlock.createNode(nodeFactory)
                    } else {
                        dispatchBlock.useNode()
                    }
                    ComposeUpdater.set(dispatchBlock, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(dispatchBlock, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(dispatchBlock, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(dispatchBlock, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(dispatchBlock, materialized, ComposeNodeOps.SetModifier)
                    // Child modifier for the yha.a call, built from the companion Modifier through
                    // ys1.a.h and kept separate from the outer node's modifier.
                    val matchParent = ys1.a.h(baseModifier)
                    val viewChangedAgain = dispatchBlock.changedInstance(view)
                    var viewFactory = dispatchBlock.rememberedValue()
                    if (viewChangedAgain || viewFactory === emptyValue) {
                        viewFactory = n21(view, 1.toByte())
                        dispatchBlock.updateRememberedValue(viewFactory)
                    }
                    yha.a(viewFactory as Function1<*, *>, matchParent, null, dispatchBlock, 0, 4)
                    // content gets scope as its first argument and runs after yha.a, so whatever
                    // it emits follows that child inside the node.
                    content.invoke(scope, dispatchBlock, 0)
                    dispatchBlock.endNode()
                } else {
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val handler = state as ActionHandler?
                val title = first as String?
                val onClick = callback as Function0<*>?
                val changed = p2 as Int
                // title and onClick are each wrapped in their own rememberComposableLambda lambda, while handler is
                // passed to yha.d directly.
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    // This branch starts no node itself. yha.d receives the two remembered
                    // lambdas, nulls in three positions and the constants 390 and 114 after the
                    // composer.
                    yha.d(
                        FragmentViewModelFactories.rememberComposableLambda(1054607364, true, wl(title, 4.toByte()), dispatchBlock), null,
                        FragmentViewModelFactories.rememberComposableLambda(1393110534, true, hd(onClick, 2.toByte()), dispatchBlock), handler, null, null, dispatchBlock, 390, 114
                    )
                } else {
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val cam = callback as Density?
                val holder = state as MutableState<Any?>?
                val content = first as Function2<Any?, Any?, *>
                val changed = p2 as Int
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    // changed compares by equality, so the ac1 callback is rebuilt when cam is not
                    // equal to the previous value. holder is captured but not checked, so a new
                    // holder alone keeps the earlier callback.
                    val camChanged = dispatchBlock.changed(cam)
                    var positionCallback = dispatchBlock.rememberedValue()
                    if (camChanged || positionCallback === emptyValue) {
                        positionCallback = ac1(cam, holder, 0.toByte())
                        dispatchBlock.updateRememberedValue(positionCallback)
                    }
                    val layoutModifier = gs1.B(baseModifier, positionCallback as Function1<*, *>)
                    val measurePolicy = ts1.c(alignment, false)
                    val compositeKeyHash = dispatchBlock.compoundKeyHash.hashCode()
                    val localMap = dispatchBlock.currentCompositionLocalMap
                    val materialized = ComposeUtils.materializeModifier(dispatchBlock, layoutModifier)
                    val nodeFactory = ComposeNodeOps.Constructor
                    if (dispatchBlock.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    dispatchBlock.startReusableNode()
                    if (dispatchBlock.inserting) {
                        dispatchBlock.createNode(nodeFactory)
                    } else {
                        dispatchBlock.useNode()
                    }
                    ComposeUpdater.set(dispatchBlock, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(dispatchBlock, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(dispatchBlock, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(dispatchBlock, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(dispatchBlock, materialized, ComposeNodeOps.SetModifier)
                    content.invoke(dispatchBlock, 0)
                    dispatchBlock.endNode()
                } else {
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val model = first as TourCardModel?
                val content = state as Modifier?
                val provider = callback as Function0<*>?
                TourCards.TourCard(model, content, provider, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            10 -> {
                val option = callback as OptionModel?
                val onSelect = first as Function1<*, *>?
                val modifier = state as Modifier?
                OptionPickers.OptionPicker(option, onSelect, modifier, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            11 -> {
                val modifier = state as Modifier?
                val style = callback as lfi?
                val content = first as ComposableLambda?
                gs1.c(modifier, style, content, dispatchBlock, ChangedFlags.updateChangedFlags(385))
                return Unit
            }

            12 -> {
                val modifier = state as Modifier?
                val notice = first as NoticeModel?
                val onClick = callback as Function0<*>?
                NoticeBanners.NoticeBanner(modifier, notice, onClick, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            13 -> {
                // All three slots hold Function0 values here, so only the slot decides which one
                // goes to which ActionBar parameter: callback first, state second, first third.
                val f = callback as Function0<*>?
                val webViewClient = state as Function0<*>?
                val transform = first as Function0<*>?
                ActionBars.ActionBar(f, webViewClient, transform, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            14 -> {
                val label = first as InfoCardModel?
                val webChromeClient = callback as Function0<*>?
                val width = state as Modifier?
                InfoCards.InfoCard(label, webChromeClient, width, dispatchBlock, ChangedFlags.updateChangedFlags(385))
                return Unit
            }

            15 -> {
                val filePickerLauncher = state as Modifier?
                val theme = first as InfoRowModel?
                val cameraImagePath = callback as Function0<*>?
                InfoCards.InfoRow(filePickerLauncher, theme, cameraImagePath, dispatchBlock, ChangedFlags.updateChangedFlags(7))
                return Unit
            }

            16 -> {
                val asset = callback as FilterModel?
                val y = first as Function1<*, *>?
                val height = state as Modifier?
                FilterChips.FilterChipRow(asset, y, height, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            17 -> {
                val fragment = callback as GeoObjectDetailFragment?
                val bottomSheetState = state as AddPoiBottomSheetState?
                val detailState = first as GeoObjectDetailState?
                val changed = p2 as Int
                // fragment reaches xr.b only through LocalFragmentHolder.localFragment.a. Both
                // state values are captured by ba4 with tag 23 inside a lambda remembered under a
                // fixed key.
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    xr.b(
                        LocalFragmentHolder.localFragment.a(fragment),
                        FragmentViewModelFactories.rememberComposableLambda(1055790124, true, ba4(bottomSheetState, detailState, 23.toByte()), dispatchBlock),
                        dispatchBlock, 48
                    )
                } else {
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val drawState = callback as GeoObjectDetailState?
                val layout = first as Function1<*, *>?
                val content = state as Modifier?
                GeoObjectDetailScreen.GeoObjectDetailContent(drawState, layout, content, dispatchBlock, ChangedFlags.updateChangedFlags(9))
                return Unit
            }

            19 -> {
                val layout = first as WeatherText?
                val handler = callback as Function0<*>?
                val field = state as Modifier?
                WeatherViews.WeatherTextRow(layout, handler, field, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            20 -> {
                val data = state as ComposeSourceHolder?
                val source = first as SourceState?
                val fm = callback as Function0<*>?
                SourceViews.SourceContent(data, source, fm, dispatchBlock, ChangedFlags.updateChangedFlags(7))
                return Unit
            }

            21 -> {
                val name = callback as List<*>?
                val child = first as String?
                val host = state as Modifier?
                ListSections.ListSection(name, child, host, dispatchBlock, ChangedFlags.updateChangedFlags(385))
                return Unit
            }

            22 -> {
                val chip = first as ChipModel?
                val handler = callback as Function0<*>?
                val field = state as Modifier?
                Chips.Chip(chip, handler, field, dispatchBlock, ChangedFlags.updateChangedFlags(385))
                return Unit
            }

            23 -> {
                val handler = state as Function1<*, *>?
                val prevPicture = callback as Function0<*>?
                val dismissedPicture = first as Function1<*, *>?
                z8n.f(handler, prevPicture, dismissedPicture, dispatchBlock, ChangedFlags.updateChangedFlags(49))
                return Unit
            }

            24 -> {
                // Non-null cast, unlike context and onAction, so a null callback fails here.
                val controlsState = callback as MapControlsState
                val context = state as Context?
                val onAction = first as Function1<*, *>?
                val changed = p2 as Int
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    // The three texts are resolved against context each time the body runs and are
                    // not remembered; a skipped recomposition keeps the earlier strings.
                    val texts = controlsState.texts
                    val title = texts.title.resolve(context).toString()
                    val text = texts.text.resolve(context).toString()
                    val buttonLabel = texts.buttonLabel.resolve(context).toString()
                    // Each string gets its own lambda with a distinct fixed key and its own wl
                    // tag: 22 for the title and 23 for the text.
                    val titleContent = FragmentViewModelFactories.rememberComposableLambda(794323850, true, wl(title, 22.toByte()), dispatchBlock)
                    val textContent = FragmentViewModelFactories.rememberComposableLambda(1957905035, true, wl(text, 23.toByte()), dispatchBlock)
                    val icon: Int? = 2131231584
                    // The button lambda captures both onAction and the resolved button label
                    // through sd3 with tag 3.
                    val buttonContent = FragmentViewModelFactories.rememberComposableLambda(1153681294, true, sd3(onAction, buttonLabel, 3.toByte()), dispatchBlock)
                    val actionChanged = dispatchBlock.changed(onAction)
                    var onDismiss = dispatchBlock.rememberedValue()
                    // onDismiss is rebuilt only when onAction changes by equality; the three
                    // content lambdas are not gated by this check.
                    if (actionChanged || onDismiss === emptyValue) {
                        onDismiss = wk8(onAction, 5.toByte())
                        dispatchBlock.updateRememberedValue(onDismiss)
                    }
                    // Null is passed in the third position and the fixed icon value in the fourth,
                    // followed by the constants 24630 and 4.
                    AlertDialogs.TextAlertDialog(titleContent, textContent, null, icon, buttonContent, onDismiss as Function0<*>, dispatchBlock, 24630, 4)
                } else {
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val field = state as Modifier?
                val cinematic = first as ComposeTheme?
                val onDismiss = callback as Function0<*>?
                ErrorComposables.ErrorContent(field, cinematic, onDismiss, dispatchBlock, ChangedFlags.updateChangedFlags(71))
                return Unit
            }

            26 -> {
                // The declared type Dialog means us2 must be a Dialog subtype, and a callback of
                // another type throws ClassCastException.
                val view: Dialog = callback as us2
                val dismissRequest = state as Function1<*, *>?
                val content = first as ComposableLambda?
                val changed = p2 as Int
                if ((changed and 3) != 2 || !dispatchBlock.skipping) {
                    val window: Window? = view.window
                    // Without a window the branch logs through sq.v and returns null, emitting no
                    // node. This is the only path where invoke returns something other than Unit.
                    if (window == null) {
                        sq.v("Attempted to get the dialog's window without content. This should never happen and it's a bug in the library. Kindly open an issue with the steps to reproduce so that we fix it ASAP: https://github.com/composablehorizons/compose-unstyled/issues/new")
                        return null
                    }
                    // The node fills its parent, and dismissRequest is combined in through ng0.w.
                    val layoutModifier = ng0.w(baseModifier.fillMaxSize(1.0f), dismissRequest)
                    val measurePolicy = ts1.c(alignment, false)
                    val compositeKeyHash = dispatchBlock.compoundKeyHash.hashCode()
                    val localMap = dispatchBlock.currentCompositionLocalMap
                    val materialized = ComposeUtils.materializeModifier(dispatchBlock, layoutModifier)
                    val nodeFactory = ComposeNodeOps.Constructor
                    if (dispatchBlock.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    dispatchBlock.startReusableNode()
                    if (dispatchBlock.inserting) {
                        dispatchBlock.createNode(nodeFactory)
                    } else {
                        dispatchBlock.useNode()
                    }
                    ComposeUpdater.set(dispatchBlock, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(dispatchBlock, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash
                    // The hash is written only when f() is true or the slot read by w() differs
                    // from it. The other branches leave this to ComposeUpdater.set.
                    if (dispatchBlock.inserting || dispatchBlock.rememberedValue() != compositeKeyHash) {
                        t32.v(compositeKeyHash, dispatchBlock, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUpdater.set(dispatchBlock, materialized, ComposeNodeOps.SetModifier)
                    // window reaches xr.b through abb.a.a, and the caller's content is wrapped by
                    // jk with tag 8 in a lambda remembered under a fixed key, all before endNode
                    // closes the node.
                    xr.b(abb.a.a(window), FragmentViewModelFactories.rememberComposableLambda(-1074931201, true, jk(content, 8.toByte()), dispatchBlock), dispatchBlock, 56)
                    dispatchBlock.endNode()
                } else {
                    dispatchBlock.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val inner = state as Modifier?
                val moveContent = callback as Function0<*>?
                val sizeAnimationSpec = first as Function1<*, *>?
                PictureActions.PictureActionRow(inner, moveContent, sizeAnimationSpec, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            28 -> {
                val img = state as Modifier?
                val section = callback as SectionModel?
                val badgeBinder = first as Function2<*, *, *>?
                Sections.SectionLayout(img, section, badgeBinder, dispatchBlock, ChangedFlags.updateChangedFlags(1))
                return Unit
            }

            else -> {
                // Reached for any kind outside 0 to 28, including negative bytes. An unexpected
                // kind therefore renders IconLayout, and its casts decide whether the call fails.
                val roundness = callback as ComposeIconHolder?
                val dimensions = state as ComposeSpacingHolder?
                val drawableProvider = first as ComposableLambda?
                IconLayouts.IconLayout(roundness, dimensions, drawableProvider, dispatchBlock, ChangedFlags.updateChangedFlags(385))
                return Unit
            }
        }
    }
}
