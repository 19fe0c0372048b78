@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.Pair
import kotlin.Unit
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Merged lambda: [kind] selects which body runs, [target] is the captured value.
 */
public class ComposeSwitchLambda : ActionHandler {
    public override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val selector : Byte = this.kind
        val defaultAlignment = AlignmentConstants.a
        val empty = Composer.Empty
        val modifier = Modifier
        var unit : Unit? = null
        val target = this.target
        return when(selector.toInt()) {
            0 -> {
                val owner : ComposeSheetOwner = target as ComposeSheetOwner
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    val padding = MatrixMath.padding(Modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                    val title : String = HashStrings.v(owner.c, composer)
                    val style = TextDefaults.a.h
                    MapPoint.b(title, padding, (if (ThemeMode.v(composer)) ThemeColors.b else ThemeColors.a).g, null, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, style, composer, 48, 0, 130040)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val sheet : aii = target as aii
                val scope : y2b = first as y2b
                val placeable : Measurable2 = (second as Measurable3)
                        .T(y73.e((third as v73).a,
                        y73.a(0, Int.MAX_VALUE, scope.I0((sheet.f.getValue() as Dp).a), Int.MAX_VALUE)))
                y2b.z1(scope, placeable.a, placeable.b, DrawAction(placeable, 5.toByte()))
            }
            2 -> {
                val content = target as Function2<Any?, Any?, Any?>
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    content.invoke(composer, 0)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val state : BillingScreenState = target as BillingScreenState
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    ComposableActivity.c(state, composer, 0)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val runner : BlockRunner = target as BlockRunner
                val consumer : ResultConsumer = first as ResultConsumer
                ResultBlock(third, runner, consumer, 1.toByte())
            }
            5 -> {
                val callback : SwitchCallback = target as SwitchCallback
                val error : Throwable = first as Throwable
                callback.invoke(error)
                Unit
            }
            6 -> {
                val state : ActivityDetailViewModel = target as ActivityDetailViewModel
                var start : Int = first as Int
                var end : Int = second as Int
                val alreadyMapped : Boolean = third as Boolean
                var handled = false
                if(!alreadyMapped) {
                    start = state.v.h(start)
                }
                if(!alreadyMapped) {
                    end = state.v.h(end)
                }
                if(state.t) {
                    val selection : Long = state.r.b
                    if(start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        if(Math.min(start, end) >= 0 && Math.max(start, end) <= state.r.a.b.length) {
                            if(!alreadyMapped && start != end) {
                                state.w.e(true)
                            }
                            else {
                                val textState = state.w
                                textState.u(false)
                                textState.r(HandleVisibility.None)
                            }
                            state.s.v.invoke(TextValue(state.r.a, TextRange(start, end), null))
                            handled = true
                        }
                        else {
                            val textState = state.w
                            textState.u(false)
                            textState.r(HandleVisibility.None)
                        }
                    }
                }
                handled
            }
            7 -> {
                val state : TimeLabelState = target as TimeLabelState
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    val instant = state.b
                    if(instant == null) {
                        composer.startReplaceGroup(1302939770)
                        composer.endReplaceGroup()
                    }
                    else {
                        composer.startReplaceGroup(1302939771)
                        val zone : ZoneIdValue = composer.consume(TimeZoneLocals.a) as ZoneIdValue
                        val dateTime : LocalDateTime = DateTimeConversions.B(instant, zone).a
                        val time : String = DateTimeFormatter.ofPattern("HH:mm").format(dateTime)
                        val color : Long = ColorConstants.a
                        MapPoint.b(time, Modifier, 0L, null, color, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262124)
                        composer.endReplaceGroup()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val model : FeatureAnnouncementScreenModel = target as FeatureAnnouncementScreenModel
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    MapPoint.b(model.c, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val fragment : HeatmapFragment = target as HeatmapFragment
                val pager : x4d = first as x4d
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!composer.changed(pager)) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    val viewModel : HeatmapViewModel = fragment.getViewModel7()
                    val viewModelChanged : Boolean = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    if(viewModelChanged || remembered === empty) {
                        val reference = BoundFunctionReference(0, viewModel, HeatmapViewModel::class.java, "clearSelection", "clearSelection()V", 0, 15.toByte())
                        composer.updateRememberedValue(reference)
                        remembered = reference
                    }
                    HeatmapComposables.b(pager, remembered as ReferenceFunction as Function0<Unit>, null, composer, changed and 0xe)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val state : LoadingContentState = target as LoadingContentState
                val padding : PageState = first as PageState
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!composer.changed(padding)) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    val paddedModifier = MatrixMath.Q(modifier, padding)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(defaultAlignment, false)
                    val compoundKeyHash : Int = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = DurationFactory.y(composer, paddedModifier)
                    val factory = ComposeNodeOps.Constructor
                    if(composer.applier == null) {
                        ComposerErrors.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if(composer.inserting) {
                        composer.createNode(factory)
                    }
                    else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(composer, compoundKeyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    if(state.b) {
                        composer.startReplaceGroup(-1549045257)
                        BaseState.c(null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else {
                        composer.startReplaceGroup(-1549000090)
                        composer.endReplaceGroup()
                    }
                    EnumSerializerFactory.b(state.a, null, composer, 0)
                    composer.endNode()
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val weather : WeatherText = target as WeatherText
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    IconComposables.b(weather, null, composer, 0)
                    val inInspectionMode : Boolean = composer.consume(InspectionLocals.a) as Boolean
                    val text : String
                    if(inInspectionMode) {
                        text = weather.e
                    }
                    else {
                        if(inInspectionMode) {
                            Unreachable.p()
                            return unit
                        }
                        text = HashUtils.G(100, weather.e) + "\u2026"
                    }
                    MapPoint.b(text, modifier.fillMaxWidth(1.0f), 0L, null, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, dji.a(TextDefaults.a.f, 0L, ColorConstants.a, null, null, 0L, null, 0L, null, 16777213), composer,
                            48, 0, 131068)
                }
                else {
                    composer.skipToGroupEnd()
                }
                unit = Unit
                unit
            }
            12 -> {
                val handler : ActionHandler = target as ActionHandler
                val base : Modifier = first as Modifier
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                composer.startReplaceGroup(-431176466)
                val result = qd5.k(base, !(composer.consume(InspectionLocals.a) as Boolean), handler, composer, changed and 0xe)
                composer.endReplaceGroup()
                result
            }
            13 -> {
                val pressTarget : PressTarget = target as PressTarget
                val base : Modifier = first as Modifier
                val composer : Composer = second as Composer
                composer.startReplaceGroup(1261791629)
                val targetChanged : Boolean = composer.changed(pressTarget)
                var remembered = composer.rememberedValue()
                if(targetChanged || remembered === empty) {
                    remembered = PressCallback(pressTarget, 0.toByte())
                    composer.updateRememberedValue(remembered)
                }
                val onPress = remembered as Function0<Unit>
                val result = PointerInputs.b(base, Unit, PressHandler(onPress, 1.toByte()))
                composer.endReplaceGroup()
                result
            }
            14 -> {
                val mutex : Mutex2 = target as Mutex2
                Mutex2.i.set(mutex, null)
                mutex.f(null)
                Unit
            }
            15 -> {
                val state : TourRatingsOverviewState = target as TourRatingsOverviewState
                val itemScope : TransitionProvider = first as TransitionProvider
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!composer.changed(itemScope)) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    Dividers.a(androidx.compose.foundation.layout.b.t((if(state.a.b()
                            == 0) itemScope.a() else modifier).fillMaxWidth(1.0f), 2), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val items : StateHolder5 = target as StateHolder5
                val itemScope : TransitionProvider = first as TransitionProvider
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!composer.changed(itemScope)) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    if(items.b() == 0 && items.c().a !is SyncErrorException) {
                        composer.startReplaceGroup(382600613)
                        val iconModifier = MatrixMath.R(itemScope.b(modifier), 32.0f)
                        TitledTextKt.a(2131231131, HashStrings.v(2132017759, composer), HashStrings.v(2132017758, composer), iconModifier, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                    else {
                        composer.startReplaceGroup(383013316)
                        composer.endReplaceGroup()
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val state : DetailSheetState = target as DetailSheetState
                val padding : PageState = first as PageState
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!composer.changed(padding)) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    val layoutDirection : NamespaceMap = composer.consume(LayoutDirection2.n) as NamespaceMap
                    val start : Float = MatrixMath.r(padding, layoutDirection)
                    val top : Float = padding.d()
                    val end : Float = MatrixMath.q(padding, layoutDirection)
                    val companion = Modifier
                    val columnModifier = MatrixMath.padding(SpanStyleHolder.y(MatrixMath.padding(companion, start, top, end, 0.0f, 8), SpanStyleHolder.x(composer), true, true, null), 0.0f, 0.0f,
                            0.0f, padding.a() + 16.0f, 7)
                    val measurePolicy = ip2.a(ZeroSpacing.c, AlignmentConstants.m, composer, 0)
                    val compoundKeyHash : Int = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = DurationFactory.y(composer, columnModifier)
                    val factory = ComposeNodeOps.Constructor
                    if(composer.applier == null) {
                        ComposerErrors.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if(composer.inserting) {
                        composer.createNode(factory)
                    }
                    else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(composer, compoundKeyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    val titleModifier = MatrixMath.padding(companion, 16.0f, 8.0f, 16.0f, 0.0f, 8)
                    val title : String? = state.a
                    DetailSections.a(48, composer, titleModifier, title ?: "")
                    DetailRows.a(state, MatrixMath.padding(companion, 16.0f, 9.0f, 16.0f, 0.0f, 8), composer, 56)
                    val description : String? = state.b
                    if(description == null) {
                        composer.startReplaceGroup(-796402857)
                        composer.endReplaceGroup()
                    }
                    else {
                        composer.startReplaceGroup(-796402856)
                        val descriptionModifier = MatrixMath.padding(companion, 16.0f, 24.0f, 16.0f, 0.0f, 8)
                        val stateChanged : Boolean = composer.changedInstance(state)
                        var remembered = composer.rememberedValue()
                        if(stateChanged || remembered === empty) {
                            remembered = SwitchCallback(state, 26.toByte())
                            composer.updateRememberedValue(remembered)
                        }
                        DetailRows.c(description, remembered as Function1<String, Unit>, descriptionModifier, composer, 384)
                        composer.endReplaceGroup()
                    }
                    val tabsModifier = MatrixMath.padding(companion, 16.0f, 32.0f, 16.0f, 0.0f, 8)
                    ListFactory2.a(yn2.i(arrayOf<Function2<*, *, *>>(ComposableLambdas.y(496096225, true, DetailTabContent(state, 0.toByte()), composer),
                            ComposableLambdas.y(1130395234, true, DetailTabContent(state, 1.toByte()), composer))), tabsModifier, null, true, composer, 3126, 4)
                    DetailSections.f(MatrixMath.padding(companion, 16.0f, 32.0f, 16.0f, 0.0f, 8), composer, 6)
                    composer.endNode()
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val section : OfflineAreasStyleSection = target as OfflineAreasStyleSection
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    StatusCardsKt.h(section.a, null, null, composer, 0, 6)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val state : ChartSectionState = target as ChartSectionState
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    ChartSections.f(state.b, null, composer, 8)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val dialog : BaseComposeDialogFragment = target as BaseComposeDialogFragment
                val item : TourListItem = first as TourListItem
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!(if((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item))) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    dialog.J(item, composer, changed and 0xe)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val photos : PhotosState = target as PhotosState
                val boxScope : PhotoBoxScope = first as PhotoBoxScope
                val composer : Composer = second as Composer
                var changed : Int = third as Int
                if((changed and 6) == 0) {
                    changed = changed or (if(!composer.changed(boxScope)) 2 else 4)
                }
                if(((changed and 0x13) != 18 || !composer.skipping)) {
                    SelectionSection.a(boxScope, photos, composer, changed and 0xe)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val item : TourListItem = target as TourListItem
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    TourListItemViews.e(item, composer, 0)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val bannerKind : BannerKind = target as BannerKind
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    val textRes : Int
                    if(bannerKind is BannerKindDetailed) {
                        textRes = 2132017330
                    }
                    else if(bannerKind == BannerKindPrimary.a) {
                        textRes = 2132017257
                    }
                    else if(bannerKind == BannerKindSecondary.a) {
                        textRes = 2132017295
                    }
                    else {
                        if(bannerKind != BannerKindTertiary.a) {
                            Unreachable.p()
                            return unit
                        }
                        textRes = 2132017447
                    }
                    MapPoint.b(HashStrings.v(textRes, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.a.w, composer, 0, 0,
                            131070)
                }
                else {
                    composer.skipToGroupEnd()
                }
                unit = Unit
                unit
            }
            24 -> {
                val slot : InfoSlot = target as InfoSlot
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    val spacingLocal = SpacingLocals.a
                    composer.consume(spacingLocal)
                    val horizontalPadding = MatrixMath.T(modifier, 16.0f, 0.0f, 2)
                    composer.consume(spacingLocal)
                    composer.consume(spacingLocal)
                    val paddedModifier = MatrixMath.padding(horizontalPadding, 0.0f, 16.0f, 0.0f, 8.0f, 5)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(defaultAlignment, false)
                    val compoundKeyHash : Int = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = DurationFactory.y(composer, paddedModifier)
                    val factory = ComposeNodeOps.Constructor
                    if(composer.applier == null) {
                        ComposerErrors.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if(composer.inserting) {
                        composer.createNode(factory)
                    }
                    else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
                    ComposeUpdater.set(composer, compoundKeyHash, ComposeNodeOps.SetCompositeKeyHash)
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
                    InfoSlotViews.a(slot, null, composer, 8)
                    composer.endNode()
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val height : State = target as State
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    Spacers.b(composer, modifier.height(((height.getValue() as Dp).a).dp))
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val builder : RouteQueryBuilder = target as RouteQueryBuilder
                val index : Int = first as Int
                val name : String = second as String
                val navType : qsb = third as qsb
                val ordinal : Int = (if(navType !is ListNavType
                        && !(builder.serializer as KSerializer<*>).descriptor.isElementOptional(index)) RouteParamKind.PATH
                        else RouteParamKind.QUERY).ordinal
                if(ordinal != 0) {
                    if(ordinal != 1) {
                        Unreachable.p()
                        return unit
                    }
                    builder.h(name, "{" + name + "}")
                }
                else {
                    val segment : String = StringAffixes.k('}', "{", name)
                    builder.c = StringBuilder(builder.c as String).append('/').append(segment).toString()
                }
                unit = Unit
                unit
            }
            27 -> {
                val availability : ToursAvailability = target as ToursAvailability
                val composer : Composer = second as Composer
                val changed : Int = third as Int
                if(((changed and 0x11) != 16 || !composer.skipping)) {
                    ColorSchemeSet.c(MapScreenKt.t(2131231122, composer, 0), null, MatrixMath.padding(Modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, composer, 440, 8)
                    val count : Int = (availability as ToursAvailable).a
                    val label : String
                    if(count < 500) {
                        composer.startReplaceGroup(193742174)
                        label = HashStrings.q(2131886098, count, arrayOf<Any>(count), composer)
                        composer.endReplaceGroup()
                    }
                    else {
                        composer.startReplaceGroup(193745967)
                        label = HashStrings.w(2132019256, arrayOf<Any>("500+"), composer)
                        composer.endReplaceGroup()
                    }
                    MapPoint.b(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                }
                else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val lock : ReleasableLock = target as ReleasableLock
                lock.release()
                Unit
            }
            else -> {
                val scrollbar : ScrollState2 = target as ScrollState2
                val scope : y2b = first as y2b
                val placeable : Measurable2 = (second as Measurable3).T((third as v73).a)
                val offset : Int = if(Dp.g(Float.NaN, Float.NaN)) (if(scrollbar.l == yuc.Vertical) placeable.a / 2 else placeable.b / 2)
                        else scope.I0(Float.NaN)
                val width : Int = placeable.a
                val height : Int = placeable.b
                val alignmentLine = ScrollAlignmentLines.f
                scope.e1(width, height, MapCapacity.b(Pair(alignmentLine, offset)), DrawAction(placeable, 16.toByte()))
            }
        }
    }

    public constructor(target: Mutex2, token: MutexToken) {
        this.kind = 14
        this.target = target
    }

    public constructor(target: TimeLabelState) {
        this.kind = 7
        this.target = target
    }

    public constructor(
    target: Any?,
    kind: Byte,
    ) {
        this.kind = kind
        this.target = target
    }

    public val kind: Byte

    public val target: Any?

}
