/*
 * Declares abstract drag, offset, margin and progress queries for subclasses to implement, and
 * gathers static helpers in its companion that work on their own. The helpers cover view tooltips
 * and a size-picker dialog, remembered Compose state, two composables, C-style byte escaping,
 * unique WorkManager scheduling, file Uri conversion, and arithmetic on packed Long values for
 * text ranges and unit-tagged floats. PaddedSurface and SessionContent must run under an active
 * Composer. Each opens a restart group, derives dirty bits from its arguments, and then either
 * runs its body or skips it. Finally it registers a restarter that calls it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brinefen.tour.yearlyReview.ui.YearlyReviewWorker
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.compose.ui.geometry.Rect

abstract class ViewLayoutHelper {

    abstract val maxDragDistance: Int

    abstract val minDragDistance: Int

    abstract val scrollRange: Int

    abstract val parentWidth: Int

    abstract val swipeDirection: Int

    abstract fun canDragView(view: View, xy: Float): Boolean

    abstract fun isViewAttached(view: View): Boolean

    abstract fun isScrollable(xy: Float): Boolean

    abstract fun checkVelocity(velocityX: Float, velocityY: Float): Boolean

    abstract fun getChildOffset(parent: CoordinatorLayout): Int

    abstract fun getViewOffset(view: View): Int

    abstract fun getMarginEnd(margin: ViewGroup.MarginLayoutParams): Int

    abstract fun getMarginStart(margin: ViewGroup.MarginLayoutParams): Int

    abstract fun setMarginStart(margin: ViewGroup.MarginLayoutParams, startMargin: Int)

    abstract fun setMargins(margin: ViewGroup.MarginLayoutParams, startMargin: Int, endMargin: Int)

    abstract fun getProgressAt(offset: Int): Float

    companion object {
        const val MODE_NONE = 0
        const val KIND_NONE = 0
        const val FLAG_NONE = 0

        @JvmField
        var sharedState: TextStyle2? = null

        @JvmStatic
        fun showOptionsDialog(context: Context, onSelected: (SizeClass) -> Unit) {
            // Labels are built in the same order as sizes, and that same array goes to the click
            // listener, so a label's position in the list matches its size's position.
            val sizes = SizeClass.values()
            val items = sizes.map { size ->
                context.getString(SizeClassResources.labelResId(size))
            }.toTypedArray()
            // The Cancel listener is empty because AlertDialog buttons dismiss the dialog on their
            // own.
            MaterialAlertDialogBuilder(context, 0)
                    .setTitle(R.string.title_select_size)
                    .setItems(items, DialogClickListener4(onSelected, sizes, 10.toByte()))
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
        }

        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            // On API 26 (O) and up the work goes to TooltipHelper; below that, the static
            // activeHover and activeLongClick tooltips of TooltipHandler are updated by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TooltipHelper.setTooltip(view, tooltipText)
            } else {
                // A hover tooltip anchored on this view is cleared first, whether the new text is
                // empty or not, so the old text is not left showing on hover.
                if (TooltipHandler.activeHover != null && TooltipHandler.activeHover?.anchor === view) {
                    TooltipHandler.setActive(null)
                }
                // TextUtils.isEmpty treats null as empty, so null or blank-length text removes the
                // tooltip: a long-press tooltip on this view is hidden and the long-click and
                // hover listeners are detached.
                if (TextUtils.isEmpty(tooltipText)) {
                    if (TooltipHandler.activeLongClick != null && TooltipHandler.activeLongClick?.anchor === view) {
                        TooltipHandler.activeLongClick?.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                    return
                }
                // For non-empty text a new TooltipHandler is built for the view; this method keeps
                // no reference to it.
                TooltipHandler(view, tooltipText)
            }
        }

        @JvmStatic
        fun createViewState(view: View, initialValue: Any?): ViewState {
            return ViewState(initialValue, false, ViewAttachedListener(view, 2.toByte()), 16.toByte())
        }

        /** Remembers a state holder once and writes [initialValue] into it on every call. */
        @JvmStatic
        fun rememberMutableValue(initialValue: Any?, composer: Composer): MutableValue {
            // Composer.Empty means this call site has no stored value yet, so a fresh state is
            // made through createDefaultState and saved in the slot.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = createDefaultState(initialValue)
                composer.updateRememberedValue(remembered)
            }
            // Because initialValue is written on every call, a value set on the state elsewhere is
            // replaced again the next time this call runs.
            val state = remembered as MutableValue
            state.setValue(initialValue)
            return state
        }

        @JvmStatic
        fun createDefaultState(initialValue: Any?): ComposeDataState {
            val policy = StructuralPolicy.INSTANCE
            return ComposeDataState(initialValue, policy)
        }

        @JvmStatic
        fun objectsEqual(left: Any?, right: Any?): Boolean {
            // Identity short-circuits the equals call; Kotlin's == is null-safe, so two nulls give
            // true and null against non-null gives false without calling equals.
            return if (left === right) true else left == right
        }

        /** Escapes the bytes C-style; non-printable bytes become three-digit octal escapes. */
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            // Capacity is only a lower bound: escaped bytes emit two or four characters each.
            val builder = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                val c = bytes.byteAt(i).toInt()
                // Quote, apostrophe and backslash (34, 39, 92) lie inside the printable range
                // 32..126, so they must be matched here, before the range test, or they would be
                // copied unescaped.
                when (c) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (c >= 32 && c <= 126) {
                            builder.append(c.toChar())
                        } else {
                            // The three octal digits come from bits 6-7, 3-5 and 0-2, each plus 48
                            // to reach '0'..'7'. The masks also handle sign-extended bytes: c = -1
                            // gives digits 3, 7, 7 and the output \377, while c = 27 gives \033.
                            builder.append('\\')
                            builder.append(((c ushr 6 and 3) + 48).toChar())
                            builder.append(((c ushr 3 and 7) + 48).toChar())
                            builder.append(((c and 7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return builder.toString()
        }

        /** Enqueues the yearly review worker for [year] as unique work. */
        @JvmStatic
        fun scheduleYearlyReviewWork(context: Context, year: Int) {
            // Builds a one-time request with a connected-network constraint and an empty trigger
            // set, then stores the year under the "year" key in its input data.
            val builder: BaseWorkRequestBuilder = WorkRequestBuilder(YearlyReviewWorker::class.java)
            val triggers = LinkedHashSet<Any?>()
            val networkRequest = NetworkRequestHolder(null)
            val constraints = WorkConstraints(networkRequest, androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers.toSet())
            (builder.workSpec as Target2).constraints = constraints
            val input = Pair<String, Any?>("year", year)
            val dataBuilder = DataBuilder(0.toByte())
            dataBuilder.put(input.first, input.second)
            val data = dataBuilder.build()
            (builder.workSpec as Target2).inputData = data
            val request = builder.build() as OneTimeRequest
            val scheduler = WorkScheduler.getInstance(context)
            // The unique name does not include the year. With ExistingWorkPolicy.KEEP a new
            // request is dropped while unfinished work of that name exists, so scheduling another
            // year in that window has no effect.
            scheduler.enqueueUnique("YearlyReviewWorker", androidx.work.ExistingWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun uriToFile(uri: Uri): File? {
            // Only an exact "file" scheme passes; content, http or a null scheme are reported
            // through ErrorReporter and give null.
            if (uri.scheme != ContentResolver.SCHEME_FILE) {
                ErrorReporter.reportInvalid(uri, "Uri lacks 'file' scheme: ")
                return null
            }
            // The return inside run leaves uriToFile itself, so a null path is reported and yields
            // null.
            return uri.path?.let { File(it) } ?: run {
                ErrorReporter.reportInvalid(uri, "Uri path is null: ")
                return null
            }
        }

        /**
         * Box with a rounded, colored background. The default flags in [defaults] select the
         * theme color, no pointer callback, 12/4 padding and the top-start alignment.
         */
        @JvmStatic
        fun PaddedSurface(
                modifier: ModifierChain,
                color: Long,
                onPointerEvent: ((Any?) -> Unit)?,
                paddingValues: PageState,
                alignment: BoxAlignment,
                content: ComposableContent,
                composer: Composer,
                changed: Int,
                defaults: Int
        ) {
            // dirty starts from the caller's changed bits. For each argument whose slot the caller
            // left at zero, it adds a changed or unchanged marker from the runtime's comparison
            // with the previous call.
            val runtime = composer.startRestartGroup(2088709368)
            var surfaceColor = color
            var dirty = if ((changed and 6) == 0) {
                (if (runtime.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // A defaulted color (defaults and 2) is always marked unchanged (16), and its
                // change bits 0x70 are cleared again below, since the passed value is not the one
                // that gets drawn.
                dirty = dirty or (if ((defaults and 2) == 0 && runtime.changed(surfaceColor)) 32 else 16)
            }
            val pointerDefault = defaults and 4
            var pointerCallback = onPointerEvent
            // Defaulted pointer, padding and alignment set both bits of their slot (0x180, 0xc00,
            // 0x6000). The skip test checks only the lower bit of each slot, so it reads them as
            // unchanged.
            if (pointerDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (runtime.changedInstance(onPointerEvent)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            var padding = paddingValues
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (runtime.changed(paddingValues)) 2048 else 1024)
            }
            val alignmentDefault = defaults and 0x10
            var boxAlignment = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (runtime.changed(alignment)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (runtime.changedInstance(content)) 131072 else 65536)
            }
            // Skipping needs every argument marked unchanged and bit 0 clear. The unchanged
            // markers 2+16+128+1024+8192+65536 sum to 74898, and 0x12493 is those bits plus bit 0.
            // Any changed marker (4, 32, 256, 2048, 16384, 131072) leaves its checked bit clear,
            // so the body runs.
            if ((0x12493 and dirty) != 74898 || !runtime.skipping) {
                runtime.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped and the incoming values are used as they are. The restarter
                // below passes resolved values back in, so they are not recomputed.
                if ((changed and 1) != 0 && !runtime.defaultsInvalid) {
                    runtime.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    if ((defaults and 2) != 0) {
                        // The theme check picks the dark or light surface color at composition
                        // time.
                        surfaceColor = (if (ThemeUtils.isDarkTheme(runtime)) SurfaceColors.dark else SurfaceColors.light).color
                        dirty = dirty and 0x70.inv()
                    }
                    if (pointerDefault != 0) {
                        pointerCallback = null
                    }
                    if (paddingDefault != 0) {
                        padding = FixedPadding(12.0f, 4.0f, 12.0f, 4.0f)
                    }
                    if (alignmentDefault != 0) {
                        boxAlignment = AlignmentConstants.topStart
                    }
                }
                runtime.endDefaults()
                // Modifier order matters. Clipping to the rounded(8.0f) shape comes before the
                // background, so the rectangular fill shows rounded corners. Padding comes after
                // the background, so the color also fills the padded band.
                val background = ClipModifiers.clip(modifier, CornerShapes.rounded(8.0f)).background(
                        Color(surfaceColor.toULong()),
                        ModifierHelpers.rectangleShape
                )
                val empty = Modifier
                // The pointer modifier is chained only when a callback is set; otherwise plain
                // Modifier is chained, which adds nothing. The dirty shr 9 and 0x70 argument moves
                // the alignment's bits from 13-14 down to 4-5 for box.
                ComposeHelpers.box(
                        background.then(if (pointerCallback != null) ModifierHelpers.withPointerCallback(empty, pointerCallback) else empty).padding(
                                        padding
                                ).fillMaxSize(1.0f),
                        boxAlignment,
                        false,
                        ComposeHelpers.composableLambda(2515022, true, ContentWrapper(content, 9.toByte()), runtime),
                        runtime,
                        (dirty shr 9 and 0x70) or 0xc00,
                        4
                )
            } else {
                runtime.skipToGroupEnd()
            }
            // A non-null scope gets a restarter that calls PaddedSurface again with the resolved
            // color, callback, padding and alignment, plus the original changed and defaults.
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PaddedSurfaceRestarter(modifier, surfaceColor, pointerCallback, padding, boxAlignment, content, changed, defaults))
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun SessionContent(details: SessionState, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
            val runtime = composer.startRestartGroup(531891639)
            // Unlike in PaddedSurface, both comparisons run whatever the caller's bits are. 4 and
            // 32 mark details and onDismissRequest as changed, 2 and 16 as unchanged. The test
            // against 18 skips only when bits 1 and 4 are set and bit 0 is clear.
            val dirty = (if (runtime.changedInstance(details)) 4 else 2) or changed or
                    (if (runtime.changedInstance(onDismissRequest)) 32 else 16)
            if ((dirty and 0x13) != 18 || !runtime.skipping) {
                // The value filter is created once for this call site and handed to
                // rememberSheetState as the same instance on later passes.
                var confirmValueChange = runtime.rememberedValue()
                val empty = Composer.Empty
                if (confirmValueChange === empty) {
                    confirmValueChange = SheetValueFilter(13.toByte())
                    runtime.updateRememberedValue(confirmValueChange)
                }
                val sheetState = SheetStates.rememberSheetState(54, 0, runtime, confirmValueChange as Function1<Any?, Any?>)
                val hostController = runtime.consume(CompositionLocals.hostController) as HostController
                // The coroutine scope is likewise created once, with EmptyCoroutineContext, and
                // reused across recompositions.
                var rememberedScope = runtime.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = EffectHelpers.createScope(EmptyCoroutineContext, runtime)
                    runtime.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as ScopeHandle
                val context = runtime.consume(AndroidCompositionLocals_androidKt.b) as Context
                val toastHost = runtime.consume(ToastHostLocal.local) as ToastHost
                val trigger = details.trigger
                // The outer or operators, unlike ||, evaluate every operand, so each changed and
                // changedInstance call runs on every pass and its remembered comparison stays in
                // step.
                val stateChanged = ((dirty and 0xe) == 4 || runtime.changedInstance(details)) or
                        runtime.changedInstance(coroutineScope) or
                        runtime.changed(hostController) or
                        runtime.changed(sheetState)
                val dismissBits = dirty and 0x70
                // dismissBits == 32 means onDismissRequest compared different. The effect lambda
                // is rebuilt when that input, any stateChanged input, the toast host or the
                // context changes, and on first composition.
                val effectChanged = (dismissBits == 32) or stateChanged or
                        runtime.changedInstance(toastHost) or
                        runtime.changedInstance(context)
                var effect = runtime.rememberedValue()
                if (effectChanged || effect === empty) {
                    val sessionEffect = SessionEffect(details, toastHost, context, coroutineScope, hostController, onDismissRequest, sheetState, null, 0.toByte())
                    runtime.updateRememberedValue(sessionEffect)
                    effect = sessionEffect
                }
                EffectHelpers.launchedEffect(runtime, trigger, effect as Function2<Any?, Any?, Any?>)
                var dismissCallback = runtime.rememberedValue()
                // The dismiss wrapper is rebuilt only when onDismissRequest changed or nothing is
                // stored yet, so the sheet otherwise keeps the same callback object.
                if (dismissBits == 32 || dismissCallback === empty) {
                    dismissCallback = DismissCallback(onDismissRequest, 11.toByte())
                    runtime.updateRememberedValue(dismissCallback)
                }
                BottomSheets.modalSheet(
                        sheetState,
                        0L,
                        0L,
                        dismissCallback as Function0<Any?>,
                        ComposeHelpers.composableLambda(-880346701, true, SessionSheetContent7(details, 0.toByte()), runtime),
                        runtime,
                        24576,
                        6
                )
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                // The restarter gets the original details, onDismissRequest and changed, so a
                // restart composes again from the same inputs.
                scope.updateScope(SessionContentRestarter(details, onDismissRequest, changed, 0.toByte()))
            }
        }

        @JvmStatic
        fun packInt(value: Int): Long {
            // Both pack helpers put 1 in the high word (4294967296L is 1 shl 32) and the value's
            // Float bits in the low word. For example, packInt(2) gives 0x1_4000_0000, because
            // 2.0f has raw bits 0x40000000.
            return packLongWithFloat(4294967296L, value.toFloat())
        }

        @JvmStatic
        fun packDouble(value: Double): Long {
            // The Double is narrowed to Float first, so precision beyond Float is lost; 0.1 is
            // stored as the nearest Float.
            return packLongWithFloat(4294967296L, value.toFloat())
        }

        /** Stores the float's raw bits in the low 32 bits of [longValue]. */
        @JvmStatic
        fun packLongWithFloat(longValue: Long, floatValue: Float): Long {
            // The 4294967295L mask is needed because toLong sign-extends. -1.0f has raw bits
            // 0xBF800000, a negative Int, which unmasked would set every high bit and wipe out
            // longValue.
            return longValue or (floatValue.toRawBits().toLong() and 4294967295L)
        }

        @JvmStatic
        fun extractBitField(value: Int, index: Int): Int {
            // shr and and apply left to right, giving the 5-bit field starting at index. For value
            // 352 (0b101100000) and index 5, 352 shr 5 = 11, and 11 and 31 = 11.
            return value shr index and 0x1F
        }

        @JvmStatic
        fun intrinsicRange(range: Long, intrinsicMeaasurer: IntrinsicMeasurer): Long {
            // The range holds its start in the high 32 bits and its end in the low 32. Each end is
            // measured into a packed range, and a collapsed range is measured only once.
            val start = intrinsicMeaasurer.measure((range shr 32).toInt(), false)
            val end = if (TextRange(range).collapsed) {
                start
            } else {
                intrinsicMeaasurer.measure((range and 0xffffffffL).toInt(), false)
            }
            // The result spans both measured ranges: measure(5) = (4,6) and measure(2) = (2,3)
            // give 2..6.
            val minimum = min(TextRange(start).start, TextRange(end).start)
            val maximum = max(TextRange(start).end, TextRange(end).end)

            // Direction is kept: a reversed input (start greater than end) packs the larger offset
            // first, so (5,2) with the measurements above yields (6,2).
            return if (TextRange(range).reversed) {
                AppUtils.packRange(maximum, minimum)
            } else {
                AppUtils.packRange(minimum, maximum)
            }
        }

        /** Like [intrinsicRange], but collapses each end to one side when an affinity is given. */
        @JvmStatic
        fun alignedIntrinsicRange(
                range: Long,
                intrinsicMeaasurer: IntrinsicMeasurer,
                lineBreak: SelectionAffinityPair?
        ): Long {
            val start = intrinsicMeaasurer.measure((range shr 32).toInt(), true)
            val end = if (TextRange(range).collapsed) {
                start
            } else {
                intrinsicMeaasurer.measure((range and 0xffffffffL).toInt(), true)
            }
            var startWithAffinity = start
            var endWithAffinity = end
            val startAffinity: ProgressState? = lineBreak?.startAffinity
            // For a collapsed range the end reuses the start affinity, just as the end reuses the
            // start's measurement.
            val endAffinity = if (TextRange(range).collapsed) {
                startAffinity
            } else {
                lineBreak?.endAffinity
            }

            if (startAffinity != null && !TextRange(startWithAffinity).collapsed) {
                // Ordinal 0 collapses a measured range to its start and ordinal 1 to its end, so
                // (3,7) becomes (3,3) or (7,7). An already collapsed range or a null affinity is
                // left as measured.
                startWithAffinity = when (startAffinity.ordinal) {
                    0 -> {
                        val offset = (startWithAffinity shr 32).toInt()
                        AppUtils.packRange(offset, offset)
                    }
                    1 -> {
                        val offset = (startWithAffinity and 0xffffffffL).toInt()
                        AppUtils.packRange(offset, offset)
                    }
                    else -> {
                        // If throwUnsupported returns, return 0L exits the whole function rather
                        // than just the when.
                        Unreachable.throwUnsupported()
                        return 0L
                    }
                }
            }
            if (endAffinity != null && !TextRange(endWithAffinity).collapsed) {
                endWithAffinity = when (endAffinity.ordinal) {
                    0 -> {
                        val offset = (endWithAffinity shr 32).toInt()
                        AppUtils.packRange(offset, offset)
                    }
                    1 -> {
                        val offset = (endWithAffinity and 0xffffffffL).toInt()
                        AppUtils.packRange(offset, offset)
                    }
                    else -> {
                        Unreachable.throwUnsupported()
                        return 0L
                    }
                }
            }
            val minimum = min(TextRange(startWithAffinity).start, TextRange(endWithAffinity).start)
            val maximum = max(TextRange(startWithAffinity).end, TextRange(endWithAffinity).end)

            return if (TextRange(range).reversed) {
                AppUtils.packRange(maximum, minimum)
            } else {
                AppUtils.packRange(minimum, maximum)
            }
        }

        @JvmStatic
        fun checkSpecified(value: Long) {
            // Bits 32-39 must be nonzero. A value from packInt or packDouble has bit 32 set and
            // passes, while a bare Float bit pattern in the low word does not.
            if ((value and 0xff00000000L) == 0L) {
                Preconditions4.requireArgument("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun checkCompatibleUnits(value1: Long, value2: Long) {
            // Both values must pass that same bit test. Then PackedUnit.typeOf of each must match
            // under UnitType.sameType, and a mismatch's message names both types via
            // UnitType.describe.
            if ((value1 and 0xff00000000L) == 0L || (value2 and 0xff00000000L) == 0L) {
                Preconditions4.requireArgument("Cannot perform operation for Unspecified type.")
            }
            if (!UnitType.sameType(PackedUnit.typeOf(value1), PackedUnit.typeOf(value2))) {
                Preconditions4.requireArgument(
                        "Cannot perform operation for ${UnitType.describe(PackedUnit.typeOf(value1))} and ${UnitType.describe(PackedUnit.typeOf(value2))}"
                )
            }
        }

        @JvmStatic
        fun calculateLayoutRange(
                node: Modifier.Node,
                hasSubtreeBounds: Boolean,
                hasFrameBounds: Boolean
        ): Rect {
            // A detached node yields Rect.EMPTY without looking up a coordinator.
            if (!node.state.isAttached) {
                return Rect.EMPTY
            }
            // Without subtree bounds, the bounds come from boundsOf on the coordinator's root,
            // with hasFrameBounds passed through. With subtree bounds, the coordinator's
            // visibleBounds are returned and hasFrameBounds is not used.
            if (!hasSubtreeBounds) {
                val coordinator = NodeCoordinators.requireCoordinator(node, 8)
                return SharedUtils.rootOf(coordinator).boundsOf(coordinator, hasFrameBounds)
            }
            return NodeCoordinators.requireCoordinator(node, 8).visibleBounds()
        }

        @JvmStatic
        fun toSummary(pgs: Target2): SessionConfig {
            // Copies only id and activityId from pgs into a new SessionConfig.
            return SessionConfig(pgs.id, pgs.activityId)
        }
    }
}
