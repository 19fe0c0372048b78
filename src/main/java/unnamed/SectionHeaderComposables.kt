/*
 * Provides Compose pieces for section and detail screens, from a value-and-unit label and icons to
 * an elevation graph, a progress bar and a compass indicator. Each function that takes a Composer
 * opens a restart group and merges the caller's changed bits with its own parameter comparisons
 * into a dirty mask. It then either emits its content or skips to the group end, and afterwards
 * registers a restart object holding its arguments. Derived values such as ranges, scales, tint
 * filters and drawers sit in the composer's remembered slots and are rebuilt only when their
 * inputs change. Layout boxes are emitted as reusable nodes whose measure policy, locals, key hash
 * and modifier are set before their children are composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("SectionHeaderComposables")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.coroutineScope
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.internal.RemoteCall
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

/**
 * Builds a styled string: a null value gives a single bold dash; otherwise the value is bold and
 * is followed by a non-breaking space and the unit, in a font size derived from lineHeight. The
 * space keeps the number and unit on one line.
 */
fun buildUnitLabel(value: FormattedValue?, lineHeight: Float): AnnotatedString {
    val weight = TextWeight.STRONG
    val builder = AnnotatedBuilder()
    if (value == null) {
        val index = builder.pushStyle(TextSpanStyle(fontWeight = weight))
        // Each pushStyle is paired with pop in a finally block, so the builder's style stack stays
        // balanced even if an append throws.
        try {
            builder.append("-")
        } finally {
            builder.pop(index)
        }
    } else {
        val unit = value.unit
        val valueIndex = builder.pushStyle(TextSpanStyle(fontWeight = weight))
        try {
            builder.append(value.value)
        } finally {
            builder.pop(valueIndex)
        }
        // The unit's span only sets a font size, so the unit keeps the surrounding weight rather
        // than the bold used for the value.
        val unitIndex = builder.pushStyle(TextSpanStyle(fontSize = RuntimeHelpers.packTextUnit(8589934592L, lineHeight)))
        try {
            builder.append("\u00a0")
            builder.append(unit)
        } finally {
            builder.pop(unitIndex)
        }
    }
    return builder.toAnnotatedText()
}

/**
 * Draws an elevation graph for the points on a canvas sized by the modifier. The graph's scale and
 * sampled points depend on the canvas size, which becomes known only after the first layout and is
 * written into a remembered state.
 */
fun ElevationProfile(changed: Int, composer: Composer, modifier: Modifier, points: List<ElevationGraphPoint>) {
    val restartComposer = composer.startRestartGroup(1288831617)
    // Slot value 4 marks points as changed and 2 as unchanged. The modifier's slot is compared
    // only when the caller left it undetermined (bits 0x30 clear).
    var dirty = (if (restartComposer.changedInstance(points)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(modifier)) 32 else 16
    }
    // Skipping happens only when both slots read unchanged and the force bit is clear; otherwise
    // the body recomposes.
    if ((dirty and 0x13) != 18 || !restartComposer.skipping) {
        // An empty list draws nothing. It still closes the group and registers a restart, and the
        // early return also guarantees that points.last() below never runs on an empty list.
        if (points.isEmpty()) {
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ElevationProfileRestart(points, modifier, changed, 0.toByte()))
            }
            return
        }
        val lineColor = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary
        val labelStyle = ElevationGraphs.rememberLabelStyle(restartComposer)
        val labelMeasurer = ElevationGraphs.rememberLabelMeasurer(restartComposer)
        // The canvas size starts as a packed zero, so the first composition has no graph data
        // until onSizeChanged reports a real size.
        var sizeValue = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (sizeValue === empty) {
            sizeValue = RuntimeHelpers.createState(PixelSize(0L))
            restartComposer.updateRememberedValue(sizeValue)
        }
        val sizeState = sizeValue as MutableState<*>
        // The value range is recomputed only when the points' slot reads changed, not when the
        // size or theme changes.
        val pointsChanged = (dirty and 0xe) == 4
        var rangeValue = restartComposer.rememberedValue()
        if (pointsChanged || rangeValue === empty) {
            rangeValue = ElevationGraphs.computeValueRange(points, UnitSystem.Metric)
            restartComposer.updateRememberedValue(rangeValue)
        }
        val range = rangeValue as ValueRange
        // Graph data is rebuilt when the points, the packed size or the range instance change. Any
        // of the three alters the scales.
        val dataInvalid = pointsChanged or
            restartComposer.changed((sizeState.value as PixelSize).packedValue) or
            restartComposer.changedInstance(range)
        var graphData = restartComposer.rememberedValue()
        if (dataInvalid || graphData === empty) {
            // A zero width, as before the first measurement, leaves the data null, so the drawer
            // receives nothing to plot.
            if (((sizeState.value as PixelSize).packedValue shr 32).toInt() == 0) {
                graphData = null
            } else {
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits. For example, 300 by 120 pixels unpacks to width 300 and height 120.
                val width = ((sizeState.value as PixelSize).packedValue shr 32).toInt().toFloat()
                val height = ((sizeState.value as PixelSize).packedValue and 0xffffffffL).toInt().toFloat()
                val totalDistance = points.last().distance.toFloat()
                // Pixels per unit of distance, with the divisor floored at 1. For example, width
                // 300 over a last distance of 1500 gives 0.2, and a last distance of 0.4 is
                // treated as 1, giving 300.
                val xScale = width / (if (totalDistance < 1.0f) 1.0f else totalDistance)
                val minValue = range.min
                val yScale = height / (range.max - minValue)
                val scale = GraphScale(width, height, xScale, minValue, yScale, 0.0f, 0.0f, 0.0f)
                // The points are thinned by sampleEvenly using the pixel width, and paired with
                // the scale as the drawer's data.
                val sampled = sampleEvenly(width.toInt(), points)
                graphData = Pair(scale, sampled)
            }
            restartComposer.updateRememberedValue(graphData)
        }
        @Suppress("UNCHECKED_CAST")
        val data = graphData as Pair<GraphScale, List<ElevationGraphPoint>>?
        var sizeCallback = restartComposer.rememberedValue()
        // The size callback is created once, so onSizeChanged receives the same instance on every
        // recomposition and writes new sizes into sizeState.
        if (sizeCallback === empty) {
            sizeCallback = StateUpdater(sizeState, 15.toByte())
            restartComposer.updateRememberedValue(sizeCallback)
        }
        val canvasModifier = modifier.onSizeChanged(sizeCallback as (IntSize) -> Unit)
        val drawInvalid = restartComposer.changed(data) or restartComposer.changed(lineColor) or
            restartComposer.changedInstance(labelMeasurer) or restartComposer.changed(labelStyle)
        var drawer = restartComposer.rememberedValue()
        // The drawer is rebuilt when the data, the line colour, the label measurer or the label
        // style change. Otherwise the remembered drawer is handed to the canvas again.
        if (drawInvalid || drawer === empty) {
            val newDrawer = ElevationProfileDrawer(data, lineColor, labelMeasurer, labelStyle)
            restartComposer.updateRememberedValue(newDrawer)
            drawer = newDrawer
        }
        CanvasComposables.canvas(0, restartComposer, canvasModifier, drawer as ElevationProfileDrawer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // After a normal pass the restart object is registered as well. The byte argument differs from
    // the one used on the empty-points path.
    val scope = restartComposer.endRestartGroup() ?: return
    scope.updateScope(ElevationProfileRestart(points, modifier, changed, 1.toByte()))
}

/**
 * Shows the item's title in the headline style, with padding above and on both sides, across the
 * full width.
 */
fun SectionTitle(item: SectionItem, modifier: Modifier, composer: Composer, changed: Int) {
    var currentModifier = modifier
    val restartComposer = composer.startRestartGroup(-1126046932)
    // The modifier's slot is forced to the static state (0x30), so only the item's comparison can
    // stop skipping.
    val dirty = (if (restartComposer.changed(item)) 4 else 2) or changed or 0x30
    if ((dirty and 0x13) != 18 || !restartComposer.skipping) {
        val base = BaseModifier.INSTANCE
        val titleModifier = base.padding(top = 12.0f.dp).padding(horizontal = 16.0f.dp).fillMaxWidth(1.0f)
        TextComposables.text(item.title, titleModifier, TextDefaults.styles.headline, null, 0L, restartComposer, 0, 24)
        currentModifier = base
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionTitleRestart(item, currentModifier, changed, 17.toByte()))
    }
}

/**
 * Draws a painter as an image, with a colour filter built from the tint. The remembered filter is
 * rebuilt only when the tint changes.
 */
fun Icon(icon: ResourcePainter, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1224511979)
    val dirty = changed or (if (restartComposer.changed(icon)) 4 else 2) or
        (if (restartComposer.changedInstance(modifier)) 256 else 128)
    if ((dirty and 0x493) != 1170 || !restartComposer.skipping) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        val tintChanged = restartComposer.changed(tint)
        var tintFilter = restartComposer.rememberedValue()
        // An unspecified tint yields a null filter, so the image keeps its own colours; any other
        // tint becomes a TintFilter.
        if (tintChanged || tintFilter === Composer.Empty) {
            tintFilter = if (ColorUtils.colorEquals(tint, ColorConstants.UNSPECIFIED)) {
                null
            } else {
                TintFilter(tint, 5)
            }
            restartComposer.updateRememberedValue(tintFilter)
        }
        ImageComposables.image(icon, null, modifier, null, null, 0.0f, tintFilter as TintFilter?, restartComposer, dirty and 0x3fe, 56)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconRestart(icon, modifier, tint, changed))
    }
}

/**
 * Shows a 48 dp box with a 3-wide border in the theme's primary colour and 12 dp rounded corners,
 * centring a 28 dp icon in the same colour. Its only input is the changed mask, so it skips
 * whenever that mask is 0 and skipping is allowed.
 */
fun CenterIcon(changed: Int, composer: Composer) {
    val restartComposer = composer.startRestartGroup(-1464205420)
    if (changed != 0 || !restartComposer.skipping) {
        val borderColor = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary
        val shape = RoundedCornerShape(12.0f.dp)
        val base = BaseModifier.INSTANCE
        val boxModifier = BorderModifiers.border(base, 3.0f, borderColor, shape).size(48.0f.dp)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.CENTER, false)
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val locals = restartComposer.currentCompositionLocalMap
        val materialized = ModifierUtils.materialize(restartComposer, boxModifier)
        val factory = ComposeNodeOps.Constructor
        // A node can only be emitted through an applier, so a missing one is reported before the
        // node is started.
        if (restartComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        // A new node is created while inserting and the existing one is reused otherwise. The
        // setters that follow must run before any child is composed.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        ComposeUpdater.set(restartComposer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(restartComposer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        ComposeUpdater.set(restartComposer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
        ComposeUpdater.reconcile(restartComposer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
        ComposeUpdater.set(restartComposer, materialized, ComposeNodeOps.SetModifier)
        val iconModifier = base.size(28.0f.dp)
        IconComposables.icon(
            PainterResources.painterResource(2131231145, restartComposer, 0),
            null,
            iconModifier,
            (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary,
            restartComposer,
            440,
            0
        )
        // Closes the box started above; each startReusableNode needs exactly one matching endNode.
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CenterIconRestart(changed, 4.toByte()))
    }
}

/**
 * Draws an icon of the given height tinted in the theme's secondary colour, and overlays a canvas
 * of the same size that paints the progress in the given colour.
 */
fun ProgressBar(progress: Float, height: Float, color: Long, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1117525010)
    val dirty = changed or (if (restartComposer.changed(progress)) 4 else 2) or
        (if (restartComposer.changed(color)) 256 else 128)
    if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
        val painter = PainterResources.painterResource(2131231129, restartComposer, 0)
        val progressChanged = (dirty and 0xe) == 4
        var remembered = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (progressChanged || remembered === empty) {
            // The progress is clamped to 0..1 before it is stored. For example, 1.3 becomes 1.0
            // and -0.2 becomes 0.0, so the drawer never receives a value outside that range.
            remembered = progress.coerceIn(0.0f, 1.0f)
            restartComposer.updateRememberedValue(remembered)
        }
        val value = (remembered as Number).toFloat()
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false)
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val locals = restartComposer.currentCompositionLocalMap
        val base = BaseModifier.INSTANCE
        val materialized = ModifierUtils.materialize(restartComposer, base)
        val factory = ComposeNodeOps.Constructor
        if (restartComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        ComposeUpdater.set(restartComposer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(restartComposer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        ComposeUpdater.set(restartComposer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
        ComposeUpdater.reconcile(restartComposer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
        ComposeUpdater.set(restartComposer, materialized, ComposeNodeOps.SetModifier)
        val iconTint = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).secondary
        // This icon sets the box's size, and matchParentSize below makes the canvas cover exactly
        // that area.
        IconComposables.icon(painter, null, base.size(height.dp), iconTint, restartComposer, 56, 0)
        val overlayModifier = BoxContentScope.INSTANCE.matchParentSize(base)
        // The drawer is rebuilt when the colour's slot reads changed (0x380 equals 256), or when
        // the clamped value or the painter compares as changed.
        val drawInvalid = ((dirty and 0x380) == 256) or
            (restartComposer.changed(value) or restartComposer.changed(painter))
        var drawer = restartComposer.rememberedValue()
        if (drawInvalid || drawer === empty) {
            drawer = ProgressDrawer(value, painter, color)
            restartComposer.updateRememberedValue(drawer)
        }
        CanvasComposables.canvas(0, restartComposer, overlayModifier, drawer as ProgressDrawer)
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgressBarRestart(color, changed, progress, height))
    }
}

/**
 * Returns a new modifier that starts from the base modifier, not from a caller's chain. It carries
 * a throttled-click element with the callback and a 500 ms duration.
 */
fun throttleClick(onClick: () -> Unit): Modifier {
    val throttleTime = 500.toDuration(DurationUnit.MILLISECONDS)
    val element = ThrottledClickElement(onClick, throttleTime, 1.toByte())
    return ModifierUtils.withElement(BaseModifier.INSTANCE, element)
}

var chevronIcon: IconSpec? = null

/**
 * Shows the section's title in the title style, with padding and the full width, and reports the
 * empty modifier to its restart.
 */
fun sectionTitle(section: SectionItem, modifier: Modifier, composer: Composer, changed: Int) {
    var resultModifier = modifier
    val impl = composer.startRestartGroup(-425805266)
    // When the section's slot has bit 8 clear it is compared by equality; when bit 8 is set it is
    // compared by identity.
    val dirty = (if (if ((changed and 8) == 0) impl.changed(section) else impl.changedInstance(section)) 4 else 2) or
        changed or 0x30
    if ((dirty and 0x13) != 18 || !impl.skipping) {
        val empty = Modifier
        val titleModifier = Paddings.paddingSymmetric(Paddings.paddingSides(empty, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2).fillMaxWidth(1.0f)
        HeaderText.show(section.title, titleModifier, TextDefaults.styles.title, null, impl, 0)
        resultModifier = empty
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionTitleRestart(section, resultModifier, changed, 5.toByte()))
    }
}

/**
 * Shows a full-size box with a thin vertical centre line and a 4 dp bar rotated by 90 minus the
 * heading. A half-transparent rounded badge at the end shows the heading as whole degrees.
 */
fun compassIndicator(degrees: Float, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer.startRestartGroup(-883516869)
    val applier = impl.applier
    val dirty = changed or (if (impl.changed(degrees)) 4 else 2) or 0x30
    val resultModifier: Modifier
    if ((dirty and 0x13) != 18 || !impl.skipping) {
        val lineColor = Graphics.color(-7829368)
        val labelStyle = TextDefaults.styles.label
        val weight = FontWeights.labelWeight
        // Folds the heading into the 0..180 range shown on the label.
        val displayAngle: Float
        // Angles from 0 to 180 stay as they are. For example, 200 becomes 20 and 300 becomes 60,
        // while a negative value or one above 360 is passed through unchanged.
        if (!(0.0f <= degrees) || !(degrees <= 180.0f)) {
            if (180.0f <= degrees && degrees <= 270.0f) {
                displayAngle = degrees - 180.0f
            } else if (270.0f <= degrees && degrees <= 360.0f) {
                displayAngle = 360.0f - degrees
            } else {
                displayAngle = degrees
            }
        } else {
            displayAngle = degrees
        }
        val roundedAngle = Rounding.round(displayAngle)
        val empty = Modifier
        val fillModifier = empty.fillMaxSize(1.0f)
        val startAlignment = Alignments.start
        val outerPolicy = maybeCachedBoxMeasurePolicy(startAlignment, false)
        val outerKeyHash = impl.compoundKeyHash.hashCode()
        val outerLocals = impl.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(impl, fillModifier)
        val factory = ComposeNodeOps.Constructor
        if (applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = ComposeNodeOps.SetMeasurePolicy
        ComposeUpdater.set(impl, outerPolicy, setPolicy)
        val setLocals = ComposeNodeOps.SetResolvedCompositionLocals
        ComposeUpdater.set(impl, outerLocals, setLocals)
        val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
        ComposeUpdater.set(impl, outerKeyHash, setKeyHash)
        val applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
        ComposeUpdater.reconcile(impl, applyKeyHash)
        val setModifier = ComposeNodeOps.SetModifier
        ComposeUpdater.set(impl, outerModifier, setModifier)
        // A 1 dp wide, full-height line in the grey line colour, centred in the outer box.
        val lineBase = empty.fillMaxHeight(1.0f).width(1.0f.dp)
        val shape = Graphics.rectangleShape
        val lineModifier = lineBase.background(lineColor, shape)
        val boxScope = BoxScopeInstance
        val center = Alignments.center
        BoxLayouts.emptyBox(with(boxScope) { lineModifier.align(center) }, impl, 0)
        // The bar turns with the raw heading, not the folded angle. A heading of 90 leaves it
        // unrotated, with 32 dp of horizontal padding.
        BoxLayouts.emptyBox(
            with(boxScope) {
                Paddings.paddingSymmetric(Rotations.rotate(empty, -degrees + 90.0f), 32.0f, 0.0f, 2).fillMaxWidth(1.0f).height(4.0f.dp).background(
                    lineColor,
                    shape
                ).align(
                center
            ) },
            impl,
            0
        )
        // The badge's background is the theme background at half alpha, clipped to 4-rounded
        // corners. It is padded inside and outside and aligned to the box's end.
        val badgeModifier = Paddings.paddingAll(
            with(boxScope) {
                Clips.clip(Paddings.paddingAll(empty, 16.0f), RoundedShapes.of(4.0f)).background(
                    ColorValues.copyWithAlpha(
                        (if (ThemeState.isDark(impl)) Palettes.dark else Palettes.light).background,
                        0.5f
                    ),
                    shape
                ).align(
                Alignments.end
            ) },
            8.0f
        )
        val innerPolicy = maybeCachedBoxMeasurePolicy(startAlignment, false)
        val innerKeyHash = impl.compoundKeyHash.hashCode()
        val innerLocals = impl.currentCompositionLocalMap
        val innerModifier = ModifierMaterializer.materialize(impl, badgeModifier)
        if (applier == null) {
            throw IllegalStateException("Invalid applier")
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeUpdater.set(impl, innerPolicy, setPolicy)
        ComposeUpdater.set(impl, innerLocals, setLocals)
        ComposeUpdater.set(impl, innerKeyHash, setKeyHash)
        ComposeUpdater.reconcile(impl, applyKeyHash)
        ComposeUpdater.set(impl, innerModifier, setModifier)
        // A fixed "000°" label in the accent text colour is laid out with RotatedLayout and turned
        // 90 degrees. The angle label is drawn over it.
        val placeholderModifier = Rotations.rotate(LayoutModifiers.layout(empty, RotatedLayout(5.toByte())), 90.0f)
        val placeholderColor = ColorValues.onAccent
        resultModifier = empty
        LabelText.show(
            "000\u00b0", placeholderModifier, placeholderColor, null, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, impl, 1573254, 0, 131000
        )
        // The rounded angle is centred over the fixed label, with the same layout and rotation.
        val angleModifier = Rotations.rotate(
            LayoutModifiers.layout(boxScope.align(resultModifier, center), RotatedLayout(5.toByte())),
            90.0f
        )
        LabelText.show(
            "$roundedAngle\u00b0", angleModifier, 0L, null, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, impl, 1572864, 0, 131004
        )
        // Two endNode calls close the badge box and then the outer box, in reverse order of their
        // starts.
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
        // When skipping, the caller's modifier is handed to the restart; after composing, the
        // empty modifier is handed instead.
        resultModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CompassIndicatorRestart(degrees, resultModifier, changed, 0.toByte()))
    }
}

/**
 * Wraps the content in a surface whose body is a remembered composable lambda built from the
 * content and the checked flag.
 */
fun themedSurface(checked: Boolean, content: ContentSlot, composer: Composer, changed: Int) {
    val impl = composer.startRestartGroup(-1388042880)
    // Checked is compared only when the caller left its slot undetermined (bits 6 clear);
    // otherwise the caller's bits are used as given.
    val dirty = if ((changed and 6) == 0) {
        (if (impl.changed(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0x13) != 18 || !impl.skipping) {
        // The content lambda is passed in a slot rather than compared, so a new content value
        // alone does not stop skipping.
        SurfaceContainer.show(
            null, null, 0L, 0L, 0.0f, 0.0f, null,
            ComposableLambdas.of(695688411, true, ThemedContent(content, checked), impl),
            impl, 12582912, 127
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ThemedSurfaceRestart(checked, content, changed))
    }
}
