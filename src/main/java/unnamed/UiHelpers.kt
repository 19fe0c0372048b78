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

@JvmField
var cachedScope: ScopeHandle? = null

abstract class UiHelpers {
    fun create(): Any = DefaultState()
}

fun createFileSource(file: File): StreamSource {
    // Files get no timeout; a stream wrapped below gets its own new timeout instance.
    return StreamSource(io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file), StreamTimeout.NONE)
}

fun wrapInputStream(stream: InputStream): StreamSource {
    val timeout = StreamTimeout()
    return StreamSource(stream, timeout)
}

// Suspends and rethrows the error after a round trip through the background dispatcher.
internal suspend fun handleErrorSuspending(error: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        BackgroundDispatcher.INSTANCE.dispatch(continuation.context, Runnable {
            // Resuming through the intercepted continuation moves execution back to the
            // coroutine's own dispatcher after the hop to the background dispatcher.
            continuation.intercepted().resumeWithException(error)
        })
        // The lambda always returns COROUTINE_SUSPENDED, so this function never returns normally
        // and only throws the error.
        COROUTINE_SUSPENDED
    }
}

fun <T> sampleEvenly(size: Int, list: List<T>): List<T> {
    // Returns the same list instance, not a copy, when it is already short enough or size is not
    // positive.
    if (list.size <= size || size <= 0) return list
    // The first and last elements are always kept. Example: 10 items, size 4 gives step 3.0 and
    // indices 0, 3, 6, 9. With size 1 the step is infinite, 0 times infinity is NaN, and toInt
    // turns that into 0.
    val step = (list.size - 1).toDouble() / (size - 1)
    return buildList {
        for (index in 0 until size) {
            add(list[(index * step).toInt().coerceIn(0, list.size - 1)])
        }
    }
}

fun buildUnitLabel(value: FormattedValue?, lineHeight: Float): AnnotatedText {
    val weight = TextWeight.STRONG
    val builder = AnnotatedBuilder()
    if (value == null) {
        // A null value renders a bold dash, so the label never disappears.
        val index = builder.pushStyle(TextSpanStyle(fontWeight = weight))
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
        val unitIndex = builder.pushStyle(TextSpanStyle(fontSize = RuntimeHelpers.packTextUnit(8589934592L, lineHeight)))
        try {
            // The non-breaking space keeps the unit on the same line as the value.
            builder.append("\u00a0")
            builder.append(unit)
        } finally {
            builder.pop(unitIndex)
        }
    }
    return builder.toAnnotatedText()
}

fun ElevationProfile(changed: Int, composer: Composer, modifier: UiModifier, points: List<ElevationGraphPoint>) {
    val restartComposer = composer.startRestartGroup(1288831617)
    var dirty = (if (restartComposer.changedInstance(points)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(modifier)) 32 else 16
    }
    if ((dirty and 0x13) != 18 || !restartComposer.skipping) {
        // With no points nothing is drawn, but the restart block is still registered so the
        // profile recomposes when points arrive.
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
        var sizeValue = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (sizeValue === empty) {
            sizeValue = RuntimeHelpers.createState(PixelSize(0L))
            restartComposer.updateRememberedValue(sizeValue)
        }
        val sizeState = sizeValue as MutableValueState<*>
        // In dirty, the value 4 in bits 1-3 means points changed and 2 means unchanged, so this
        // recomputes the range only on change.
        val pointsChanged = (dirty and 0xe) == 4
        var rangeValue = restartComposer.rememberedValue()
        if (pointsChanged || rangeValue === empty) {
            rangeValue = ElevationGraphs.computeValueRange(points, UnitSystem.Metric)
            restartComposer.updateRememberedValue(rangeValue)
        }
        val range = rangeValue as ValueRange
        // Graph data depends on the points, the measured size and the range, so a change in any of
        // them rebuilds it.
        val dataInvalid = pointsChanged or
            restartComposer.changed((sizeState.value as PixelSize).packedValue) or
            restartComposer.changedInstance(range)
        var graphData = restartComposer.rememberedValue()
        if (dataInvalid || graphData === empty) {
            // Width is packed in the high 32 bits and height in the low 32. It stays 0 until
            // onSizeChanged reports a size, so there is no graph data before the first layout.
            if (((sizeState.value as PixelSize).packedValue shr 32).toInt() == 0) {
                graphData = null
            } else {
                val width = ((sizeState.value as PixelSize).packedValue shr 32).toInt().toFloat()
                val height = ((sizeState.value as PixelSize).packedValue and 0xffffffffL).toInt().toFloat()
                val totalDistance = points.last().distance.toFloat()
                // Distances under 1 are treated as 1 to keep the scale finite. Example: width 300
                // and distance 1500 gives 0.2 pixels per distance unit.
                val xScale = width / (if (totalDistance < 1.0f) 1.0f else totalDistance)
                val minValue = range.min
                val yScale = height / (range.max - minValue)
                val scale = GraphScale(width, height, xScale, minValue, yScale, 0.0f, 0.0f, 0.0f)
                // Sampling to the pixel width keeps at most one point per pixel column.
                val sampled = sampleEvenly(width.toInt(), points)
                graphData = Pair(scale, sampled)
            }
            restartComposer.updateRememberedValue(graphData)
        }
        @Suppress("UNCHECKED_CAST")
        val data = graphData as Pair<GraphScale, List<ElevationGraphPoint>>?
        var sizeCallback = restartComposer.rememberedValue()
        if (sizeCallback === empty) {
            sizeCallback = StateUpdater(sizeState, 15.toByte())
            restartComposer.updateRememberedValue(sizeCallback)
        }
        val canvasModifier = SizeModifiers.onSizeChanged(modifier, sizeCallback as StateUpdater)
        val drawInvalid = restartComposer.changed(data) or restartComposer.changed(lineColor) or
            restartComposer.changedInstance(labelMeasurer) or restartComposer.changed(labelStyle)
        var drawer = restartComposer.rememberedValue()
        if (drawInvalid || drawer === empty) {
            val newDrawer = ElevationProfileDrawer(data, lineColor, labelMeasurer, labelStyle)
            restartComposer.updateRememberedValue(newDrawer)
            drawer = newDrawer
        }
        CanvasComposables.canvas(0, restartComposer, canvasModifier, drawer as ElevationProfileDrawer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup() ?: return
    scope.updateScope(ElevationProfileRestart(points, modifier, changed, 1.toByte()))
}

fun SectionTitle(item: SectionItem, modifier: UiModifier, composer: Composer, changed: Int) {
    var currentModifier = modifier
    val restartComposer = composer.startRestartGroup(-1126046932)
    val dirty = (if (restartComposer.changed(item)) 4 else 2) or changed or 0x30
    if ((dirty and 0x13) != 18 || !restartComposer.skipping) {
        val base = BaseModifier.INSTANCE
        val titleModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2).fillMaxWidth(1.0f)
        TextComposables.text(item.title, titleModifier, AppTypography.INSTANCE.headings.medium.style, null, 0L, restartComposer, 0, 24)
        currentModifier = base
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionTitleRestart(item, currentModifier, changed, 17.toByte()))
    }
}

fun Icon(icon: ResourcePainter, modifier: UiModifier, tint: Long, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1224511979)
    val dirty = changed or (if (restartComposer.changed(icon)) 4 else 2) or
        (if (restartComposer.changedInstance(modifier)) 256 else 128)
    if ((dirty and 0x493) != 1170 || !restartComposer.skipping) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        var tintFilter = restartComposer.rememberedValue()
        if (tintFilter === Composer.Empty) {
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

fun CenterIcon(changed: Int, composer: Composer) {
    val restartComposer = composer.startRestartGroup(-1464205420)
    if (changed != 0 || !restartComposer.skipping) {
        val borderColor = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary
        val shape = Shapes.rounded(12.0f)
        val base = BaseModifier.INSTANCE
        val boxModifier = BorderModifiers.border(base, 3.0f, borderColor, shape).size(48.0f.dp)
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val locals = restartComposer.currentCompositionLocalMap
        val materialized = ModifierUtils.materialize(restartComposer, boxModifier)
        val factory = ComposeNodeOps.Constructor
        // A node can only be emitted with an applier attached. A new node is created while
        // inserting; otherwise the existing one is reused and its setters run again.
        if (restartComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        restartComposer.startReusableNode()
        // Same emission pattern as ProgressBar: create when inserting, otherwise reuse, then apply
        // the policy, locals, key hash and modifier.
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
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CenterIconRestart(changed, 4.toByte()))
    }
}

fun ProgressBar(progress: Float, height: Float, color: Long, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1117525010)
    val dirty = changed or (if (restartComposer.changed(progress)) 4 else 2) or
        (if (restartComposer.changed(color)) 256 else 128)
    if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
        val painter = PainterResources.painterResource(2131231129, restartComposer, 0)
        val progressChanged = (dirty and 0xe) == 4
        var remembered = restartComposer.rememberedValue()
        val empty = Composer.Empty
        // Progress is clamped and cached until it changes. Example: 1.3 becomes 1.0 and -0.2
        // becomes 0.0.
        if (progressChanged || remembered === empty) {
            remembered = progress.coerceIn(0.0f, 1.0f)
            restartComposer.updateRememberedValue(remembered)
        }
        val value = (remembered as Number).toFloat()
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false)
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
        // The icon is sized by height, and the overlay canvas matches the box's size, so the
        // drawing covers the icon exactly.
        IconComposables.icon(painter, null, base.size(height.dp), iconTint, restartComposer, 56, 0)
        val overlayModifier = BoxContentScope.INSTANCE.matchParentSize(base)
        // The 0x380 bits equal to 256 mean the color changed; together with the clamped value and
        // the painter, any change rebuilds the drawer.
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

suspend fun awaitCall(call: RemoteCall): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCanceller(call, 0.toByte()))
        call.enqueue(ResultCallback(cancellable, 5.toByte()))
        cancellable.getResult()
    }

suspend fun awaitCallResponse(call: RemoteCall): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCanceller(call, 1.toByte()))
        call.enqueue(ResponseCallback(cancellable, 5.toByte()))
        cancellable.getResult()
    }

suspend fun awaitCallResult(call: RemoteCall): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCanceller(call, 2.toByte()))
        call.enqueue(ResultCallback(cancellable, 6.toByte()))
        cancellable.getResult()
    }

fun collectItemIndices(itemProvider: LazyItemProvider, pinnedItems: PinnedItemList, nearbyRanges: NearbyRanges): List<Int> {
    val intervals = nearbyRanges.intervals as MutableItemVector
    val intervalCount = intervals.size
    // Returns early when there are no intervals and no pinned items, so no list is allocated.
    if (intervalCount == 0 && pinnedItems.items.isEmpty()) {
        return emptyList()
    }
    val indices = ArrayList<Int>()
    val range: IntRange
    if ((nearbyRanges.intervals as MutableItemVector).size != 0) {
        val startCount = intervals.size
        if (startCount == 0) {
            ErrorHelpers.throwNoSuchElement("MutableVector is empty.")
        }
        val startContent = intervals.content
        var minIndex = (startContent[0] as IndexInterval).start
        for (position in 0 until startCount) {
            val start = (startContent[position] as IndexInterval).start
            if (start < minIndex) {
                minIndex = start
            }
        }
        if (minIndex < 0) {
            RangeChecks.reportIllegalArgument("negative minIndex")
        }
        val endCount = intervals.size
        if (endCount == 0) {
            ErrorHelpers.throwNoSuchElement("MutableVector is empty.")
        }
        val endContent = intervals.content
        var maxIndex = (endContent[0] as IndexInterval).end
        for (position in 0 until endCount) {
            val end = (endContent[position] as IndexInterval).end
            if (end > maxIndex) {
                maxIndex = end
            }
        }
        // The range end is clipped to the last item, so when the item count shrinks below minIndex
        // the range is empty and adds nothing.
        val lastIndex = min(maxIndex, itemProvider.itemCount() - 1)
        range = IntRange(minIndex, lastIndex)
    } else {
        range = IntRange.EMPTY
    }
    val pinnedCount = pinnedItems.items.size
    for (position in 0 until pinnedCount) {
        val item = pinnedItems.get(position) as PinnedItem
        val itemIndex = LazyLayoutKeys.findIndexByKey(itemProvider, item.key, item.index)
        val first = range.first
        // Pinned items inside the visible range are skipped because the range loop below adds
        // them, which prevents duplicates. Pinned keys that no longer resolve to a valid index are
        // dropped.
        if ((itemIndex > range.last || first > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.itemCount()) {
            indices.add(itemIndex)
        }
    }
    for (itemIndex in range.first..range.last) {
        indices.add(itemIndex)
    }
    return indices
}

fun debounce(stream: ValueStream, timeoutMillis: Long): ValueStream {
    // A negative timeout throws, and zero returns the stream itself without debouncing.
    if (timeoutMillis >= 0L) {
        if (timeoutMillis == 0L) {
            return stream
        }
        val timeout = FixedTimeout(15.toByte(), timeoutMillis)
        val operator = DebounceOperator(timeout, stream, null)
        return StreamAdapter(operator, 6.toByte())
    }
    Preconditions.throwIllegalArgument("Debounce timeout should not be negative")
}

fun debounceFor(stream: ValueStream, timeout: Duration): ValueStream {
    return debounce(stream, DurationConversions.toDelayMillis(timeout))
}

suspend fun awaitTask(task: PendingTask): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(TaskCanceller(task, 0.toByte()))
        task.addListener(ResponseCallback(cancellable, 2.toByte()))
        cancellable.getResult()
    }

fun childMeasurables(layout: LayoutHandle): ArrayList<Any?> {
    val node = (layout as LayoutNodeOwner).layoutNode()
    val lookahead = isLookaheadPass(node)
    val children = node.z() as NodeChildList
    val vector = children.vector as MutableItemVector
    val result = ArrayList<Any?>(vector.size)
    val count = vector.size
    for (position in 0 until count) {
        val child = children.get(position) as LayoutNode
        result.add(if (lookahead) child.x() else child.y())
    }
    return result
}

fun getParentActivityIntent(activity: BaseActivity): Intent? {
    val parentActivityIntent = activity.parentActivityIntent
    if (parentActivityIntent != null) {
        return parentActivityIntent
    }
    val parentName: String? = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        // A missing entry for this activity's own component is a programming error and is
        // rethrown. A missing parent, handled below, is only logged and yields null.
        throw IllegalArgumentException(e)
    }
    if (parentName == null) {
        return null
    }
    val componentName = ComponentName(activity, parentName)
    return try {
        // A parent that declares no parent of its own is treated as the task root and gets a
        // main-activity intent; otherwise it gets a plain component intent.
        if (getParentActivityName(activity, componentName) == null) {
            Intent.makeMainActivity(componentName)
        } else {
            Intent().setComponent(componentName)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        io.sentry.android.core.SentryLogcatAdapter.e(
            "NavUtils",
            "getParentActivityIntent: bad parentActivityName '$parentName' in manifest"
        )
        null
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, activityName: ComponentName): Intent? {
    val parentName = getParentActivityName(context, activityName) ?: return null
    // The parent is resolved in the package of the given component, not the context's package.
    val componentName = ComponentName(activityName.packageName, parentName)
    return if (getParentActivityName(context, componentName) == null) {
        Intent.makeMainActivity(componentName)
    } else {
        Intent().setComponent(componentName)
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, activityName: ComponentName): String? {
    val activityInfo = context.packageManager.getActivityInfo(
        activityName,
        if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
    )
    // The manifest attribute takes precedence over the meta-data entry.
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData = activityInfo.metaData ?: return null
    val value = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A leading dot marks a name relative to the app package. Example: ".Main" in package "a.b"
    // becomes "a.b.Main".
    return if (value[0] == '.') {
        context.packageName + value
    } else {
        value
    }
}

// Counts crossings of a ray from the point with the polygon edges; an odd count means inside.
fun containsPoint(polygon: LatLngPolygon, point: GeoPoint): Boolean {
    // The bounds check is a cheap early reject; a polygon with null bounds never contains
    // anything.
    val bounds = polygon.bounds
    if (bounds != null && SharedUtils.boundsContainPoint(bounds, point)) {
        val polygonPoints = polygon.points
        val size = polygonPoints.size - 1
        var index = 0
        var crossings = 0
        // Only consecutive pairs form edges, so the closing edge from the last point back to the
        // first is tested only if the list repeats its first point at the end.
        while (index < size) {
            val latitude = point.latitude
            val longitude = point.longitude
            val start = polygonPoints[index] as GeoCoordinate
            index++
            val end = polygonPoints[index] as GeoCoordinate
            val startLatitude = start.latitude
            val endLatitude = end.latitude
            val startLongitude = start.longitude
            val endLongitude = end.longitude
            // Edges wholly above, wholly below or wholly west of the point cannot cross an
            // eastward ray and are skipped before the slope is computed.
            if (startLatitude > latitude && endLatitude > latitude ||
                startLatitude < latitude && endLatitude < latitude ||
                startLongitude < longitude && endLongitude < longitude
            ) {
                continue
            }
            // This is the longitude where the edge's line meets the point's latitude; a crossing
            // counts only when it lies east of the point, so the ray runs east.
            val slope = (startLatitude - endLatitude) / (startLongitude - endLongitude)
            if ((latitude - (-startLongitude * slope + startLatitude)) / slope > longitude) {
                crossings++
            }
        }
        if (crossings % 2 == 1) {
            return true
        }
    }
    return false
}

fun isLookaheadPass(node: LayoutNode): Boolean {
    return when (node.D().ordinal) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        // Ordinal 4 defers to the parent's pass; a node in this state with no parent throws.
        4 -> {
            val parent = node.Q()
            if (parent != null) {
                isLookaheadPass(parent)
            } else {
                Preconditions.throwIllegalArgument("no parent for idle node")
            }
        }
        else -> ErrorHelpers.throwNoWhenBranchMatched()
    }
}

// Checks the polygon against the corner point, each side of the bounds and finally its first vertex.
fun intersectsBounds(polygon: LatLngPolygon, bounds: GeoBounds): Boolean {
    // The corner test catches bounds lying wholly inside the polygon, the edge tests catch partial
    // overlap, and the first-vertex test catches a polygon wholly inside the bounds.
    val inside = containsPoint(polygon, GeoPoint(bounds.latNorth, bounds.longEast))
    val polygonPoints = polygon.points
    if (!inside) {
        val top = GeoSegment(GeoPoint(bounds.latNorth, bounds.longEast), GeoPoint(bounds.latNorth, bounds.longWest))
        val bottom = GeoSegment(GeoPoint(bounds.latSouth, bounds.longEast), GeoPoint(bounds.latSouth, bounds.longWest))
        val east = GeoSegment(GeoPoint(bounds.latNorth, bounds.longEast), GeoPoint(bounds.latSouth, bounds.longEast))
        val west = GeoSegment(GeoPoint(bounds.latNorth, bounds.longWest), GeoPoint(bounds.latSouth, bounds.longWest))
        val size = polygonPoints.size - 1
        var index = 0
        while (index < size) {
            val edge = GeoSegment(polygonPoints[index] as GeoCoordinate, polygonPoints[++index] as GeoCoordinate)
            if (segmentIntersection(edge, top) != null || segmentIntersection(edge, bottom) != null ||
                segmentIntersection(edge, east) != null || segmentIntersection(edge, west) != null
            ) {
                return true
            }
        }
        val first = polygonPoints[0] as GeoCoordinate
        return SharedUtils.boundsContainCoordinate(bounds, first.latitude, first.longitude)
    }
    return true
}

fun segmentIntersection(first: GeoSegment, second: GeoSegment): GeoPoint? {
    val firstEnd = first.end
    val longitude = firstEnd.longitude
    val firstStart = first.start
    val deltaLongitude = longitude - firstStart.longitude
    val deltaLatitude = firstEnd.latitude - firstStart.latitude
    val secondEnd = second.end
    val secondLongitude = secondEnd.longitude
    val secondStart = second.start
    val otherDeltaLongitude = secondLongitude - secondStart.longitude
    val otherDeltaLatitude = secondEnd.latitude - secondStart.latitude
    val denominator = deltaLongitude * otherDeltaLatitude - otherDeltaLongitude * deltaLatitude
    // A denominator under 0.0001 is treated as parallel, so near-parallel and collinear segments
    // report no intersection.
    if (!(abs(denominator) < 0.0001)) {
        val firstFactor = ((firstStart.latitude - secondStart.latitude) * otherDeltaLongitude -
            (firstStart.longitude - secondStart.longitude) * otherDeltaLatitude) / denominator
        // The factors are compared with strict bounds, so segments that only touch at an endpoint
        // return null. Example: (0,0)-(2,2) against (2,0)-(0,2) gives denominator -8, both factors
        // 0.5, point (1,1).
        if (firstFactor > 0.0 && firstFactor < 1.0) {
            val secondFactor = ((firstStart.latitude - secondStart.latitude) * deltaLongitude -
                (firstStart.longitude - secondStart.longitude) * deltaLatitude) / denominator
            if (secondFactor > 0.0 && secondFactor < 1.0) {
                val intersectionLongitude = deltaLongitude * firstFactor + firstStart.longitude
                val intersectionLatitude = firstFactor * deltaLatitude + firstStart.latitude
                return GeoPoint(intersectionLatitude, intersectionLongitude)
            }
        }
    }
    return null
}

fun observeReads(node: NodeElement, block: () -> Unit) {
    var scope = node.observerScope
    // The observer scope is created once per node and stored, so later calls reuse it.
    if (scope == null) {
        scope = ObserverScope(node as ObserverNode)
        node.observerScope = scope
    }
    val snapshotObserver = NodeOwners.requireOwner(node).snapshotObserver
    val onChanged = ObserverCallbacks.ON_CHANGED
    snapshotObserver.readObserver.observeReads(scope, onChanged, block)
}

fun throttleClick(onClick: () -> Unit): UiModifier {
    // Clicks within 500 ms of the previous one are ignored.
    val throttleTime = 500.toDuration(DurationUnit.MILLISECONDS)
    val element = ThrottledClickElement(onClick, throttleTime, 1.toByte())
    return ModifierUtils.withElement(BaseModifier.INSTANCE, element)
}

internal fun List<ListEntry>.splitBeforeFirstMatch(predicate: (ListEntry) -> Boolean, separator: ListEntry): ArrayList<ListEntry> {
    // The first matching entry is replaced by the separator and the others keep their order; with
    // no match, the separator is appended. Example: [a, b, c] with b matching gives [a, sep, c].
    // Always returns a new list.
    val index = indexOfFirst(predicate)
    return if (index != -1) {
        ArrayList(subList(fromIndex = 0, toIndex = index) + separator + subList(fromIndex = index + 1, toIndex = size))
    } else {
        ArrayList(this).also { it.add(separator) }
    }
}

internal fun UiModifier.bottomPadding(bottomPadding: Float): UiModifier {
    // Zero padding returns the same modifier, so no layer is added.
    if (bottomPadding == 0f) return this
    return LayerModifiers.transform(this, 0.0f, 0.0f, 0.0f, bottomPadding, null, 524031)
}

internal fun HomeItemViewHolder.bind(item: HomeItem, showViewToggleButton: Boolean) {
    title.text = item.title
    difficulty.difficulty = item.difficulty
    difficulty.isGone = (item.difficulty == null)
    subtitle.text = item.subtitle
    // The indicator shows only when the toggle is enabled and the item has a visibility, and its
    // image is set only in that non-null case.
    visibilityIndicator.isVisible = showViewToggleButton && item.visibility != null
    val visibility = item.visibility
    if (visibility != null) {
        visibilityIndicator.setImageResource(
            when (visibility.ordinal) {
                0 -> 2131231266
                1 -> 2131231526
                2 -> 2131231236
                else -> ErrorHelpers.throwNoWhenBranchMatched()
            }
        )
    }
    badge.isVisible = item.isPinned
    extraContainer.isVisible = item.extra != null
    ViewBinders.bindExtra(extra, item.extra)
    ImageBinders.loadImage(itemImageView, item.imageUrl)
    valueA.setFormattedValue(item.valueA)
    valueB.setFormattedValue(item.valueB)
    valueC.setFormattedValue(item.valueC)
    valueD.setFormattedValue(item.valueD)
    valueE.setFormattedValue(item.valueE)
}

// Reflection lookups for key dispatch before API 28, resolved once.
var keyMenuChecked = false
var onMenuKeyEventMethod: Method? = null
var dialogKeyListenerChecked = false
var dialogKeyListenerField: Field? = null
const val FLAG_ZERO_A = 0
const val FLAG_ZERO_B = 0
const val FLAG_ZERO_C = 0
const val FLAG_ZERO_D = 0
var chevronIcon: IconSpec? = null

fun createMappedState(
    resolver: Resolver2,
    name: String,
    scope: CoroutineScope,
    transform: Function1<Any?, Any?>
): StoredValueFlow {
    val source = resolver.observe(name, KClassFactory.of(String::class.java), scope)
    val rawHolder = ValueHolder(0)
    val raw = source.source.value
    rawHolder.value = raw
    val mappedHolder = ValueHolder(0)
    // A null raw value gives a null initial mapped value without calling transform.
    val text = raw as String?
    val initial = if (text != null) transform.invoke(text) else null
    // The initial value is computed synchronously, so the state has it before the source emits.
    mappedHolder.value = initial
    return StateProducer.produceState(
        MappedValueFlow(source, rawHolder, mappedHolder, transform, 2.toByte()),
        scope,
        SharingPolicy.DEFAULT,
        initial
    )
}

fun bindTextEditor(editText: EditText, onAction: Function1<Any, Unit>) {
    // The same callback handles both editor actions and focus changes.
    editText.setOnEditorActionListener(EditorActionListener(onAction))
    editText.setOnFocusChangeListener(FocusChangeListener(editText, onAction))
}

fun rectSize(rect: Bounds): Long {
    val dx = rect.right - rect.left
    val dy = rect.bottom - rect.top
    // Packs the width's raw float bits into the high 32 bits and the height's into the low 32.
    // Example: width 2f and height 1f give 0x400000003F800000.
    val high = java.lang.Float.floatToRawIntBits(dx).toLong() shl 32
    // Masking stops a negative height's sign extension from overwriting the width bits.
    val low = java.lang.Float.floatToRawIntBits(dy).toLong() and 0xFFFFFFFFL
    return high or low
}

// Murmur3-style mixing of a single int.
fun mixHash(value: Int): Int {
    // Int multiplication wraps on overflow, and the hash relies on that wrapping.
    return Integer.rotateLeft(value * -862048943, 15) * 461845907
}

suspend fun buildSummaryItem(
    activity: ActivityItemResponse,
    unit: Booleans,
    context: ContextHolder2,
    identity: ItemIdentity,
    repository: TrackRepository
): SummaryItem {
    val category = context.categories().get(activity.categoryId) as Category?
    val categoryName = category?.name ?: ""
    val timeText = Booleans.formatTime(unit, activity.stats.timeValue, 0, 6)
    // Counts of zero or less produce no text.
    val primaryText = activity.primaryCount.takeIf { it > 0 }?.let { TextValue(it.toString()) }
    val secondaryText = activity.secondaryCount.takeIf { it > 0 }?.let { TextValue(it.toString()) }
    val id = activity.localId
    val titleText = TextValue(activity.title ?: activity.fallbackTitle ?: "")
    // A missing category leaves the header ending in " - ".
    val headerText = TextValue("$timeText - $categoryName")
    val categoryId = activity.categoryId
    val categoryIcon = if (categoryId != null) CategoryIcons.forCategory(categoryId.toLong()) else null
    val subtitle = ActivityMapping.loadSubtitle(activity, repository, identity) as String
    val attachments = activity.attachments
    // Attachment text is built only when there is at least one attachment.
    val attachmentsText = if ((attachments ?: emptyList<Any?>()).isNotEmpty()) {
        ActivityMapping.attachmentsText(activity, identity)
    } else {
        null
    }
    val stats = activity.stats
    val hours = UnitValue(Booleans.formatHours(stats.hoursValue), "h")
    val distance = Booleans.formatDistance(unit, stats.distance, 6)
    val ascent = unit.formatAscent(stats.ascent)
    val type = ActivityType.parser.fromKey(activity.typeKey)
    val typeIcon = if (type != null) IconSource(ActivityTypeIcons.iconOf(type)) else null
    // A remote identifier is used unless the activity is keyed by its local id.
    val identifier: UserActivityIdentifierParcelable = if (!ActivityMapping.usesLocalId(activity)) {
        RemoteActivityIdentifier(activity.remoteId)
    } else {
        LocalActivityIdentifier(activity.localId)
    }
    return SummaryItem(
        id,
        titleText,
        headerText,
        secondaryText,
        primaryText,
        categoryIcon,
        subtitle,
        attachmentsText,
        hours,
        distance,
        ascent,
        typeIcon,
        identifier,
        null
    )
}

fun toBoundsModel(source: Region2): OfflineArea {
    return OfflineArea(
        source.name,
        source.id,
        AreaBounds(source.west, source.south, source.east, source.north)
    )
}

fun applyPathSegments(list: List<SelectionFlags>, commands: PathCommands) {
    // reset() clears the fill type, so it is read first and restored after, keeping the fill rule
    // the caller set.
    val fillType = commands.getFillType()
    commands.reset()
    commands.setFillType(fillType)
    // previous starts as the first segment, or a close segment for an empty list, so smooth curves
    // can always check the prior segment's kind.
    var previous: SelectionFlags = if (list.isEmpty()) ClosePathSegment.INSTANCE else list[0]
    var lastControlX = 0.0f
    var lastControlY = 0.0f
    var cursorX = 0.0f
    var cursorY = 0.0f
    var segmentStartX = 0.0f
    var segmentStartY = 0.0f

    for (index in 0 until list.size) {
        val segment = list[index]
        when (segment) {
            is ClosePathSegment -> {
                commands.close()
                // Closing returns the cursor to the start of the current subpath, which is where
                // the next relative command is measured from.
                lastControlX = segmentStartX
                cursorX = lastControlX
                lastControlY = segmentStartY
                cursorY = lastControlY
            }
            is RelativeMoveTo -> {
                val dx = segment.dx
                cursorX += dx
                val dy = segment.dy
                cursorY += dy
                commands.relativeMoveTo(dx, dy)
                // The subpath start is updated on every move so a later close knows where to
                // return.
                segmentStartX = cursorX
                segmentStartY = cursorY
            }
            is MoveTo -> {
                cursorX = segment.x
                cursorY = segment.y
                commands.moveTo(cursorX, cursorY)
                segmentStartY = cursorY
                segmentStartX = cursorX
            }
            is RelativeLineTo -> {
                val dy = segment.dy
                val dx = segment.dx
                commands.relativeLineTo(dx, dy)
                cursorX += dx
                cursorY += dy
            }
            is LineTo -> {
                cursorY = segment.y
                cursorX = segment.x
                commands.lineTo(cursorX, cursorY)
            }
            is RelativeHorizontalTo -> {
                val dx = segment.dx
                commands.relativeLineTo(dx, 0.0f)
                cursorX += dx
            }
            is HorizontalTo -> {
                cursorX = segment.x
                commands.lineTo(cursorX, cursorY)
            }
            is RelativeVerticalTo -> {
                val dy = segment.dy
                commands.relativeLineTo(0.0f, dy)
                cursorY += dy
            }
            is VerticalTo -> {
                cursorY = segment.y
                commands.lineTo(cursorX, cursorY)
            }
            is RelativeCurveTo -> {
                commands.relativeCubicTo(segment.dx1, segment.dy1, segment.dx2, segment.dy2, segment.dx3, segment.dy3)
                // Stores the second control point in absolute terms so a following smooth curve
                // can reflect it.
                lastControlX = segment.dx2 + cursorX
                lastControlY = segment.dy2 + cursorY
                cursorX += segment.dx3
                cursorY += segment.dy3
            }
            is CurveTo -> {
                commands.cubicTo(segment.x1, segment.y1, segment.x2, segment.y2, segment.x3, segment.y3)
                lastControlX = segment.x2
                lastControlY = segment.y2
                cursorX = segment.x3
                cursorY = segment.y3
            }
            is RelativeReflectiveCurveTo -> {
                val reflectY: Float
                val reflectX: Float
                // A smooth curve reflects the previous second control point through the cursor
                // only when the previous segment was a curve. Otherwise the first control point
                // sits on the cursor, which is a relative offset of zero.
                if (previous.isCurve) {
                    reflectY = cursorY - lastControlY
                    reflectX = cursorX - lastControlX
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                commands.relativeCubicTo(reflectX, reflectY, segment.dx1, segment.dy1, segment.dx2, segment.dy2)
                lastControlX = segment.dx1 + cursorX
                lastControlY = segment.dy1 + cursorY
                cursorX += segment.dx2
                cursorY += segment.dy2
            }
            is ReflectiveCurveTo -> {
                if (previous.isCurve) {
                    // cursorX/cursorY briefly hold the reflected control point here. Example:
                    // cursor (10,10) and last control (8,6) give (12,14). Both are overwritten
                    // with the end point below.
                    cursorX = cursorX * 2.0f - lastControlX
                    cursorY = 2.0f * cursorY - lastControlY
                }
                commands.cubicTo(cursorX, cursorY, segment.x1, segment.y1, segment.x2, segment.y2)
                lastControlX = segment.x1
                lastControlY = segment.y1
                cursorX = segment.x2
                cursorY = segment.y2
            }
            is RelativeQuadTo -> {
                val dy2 = segment.dy2
                val dx2 = segment.dx2
                val dy1 = segment.dy1
                val dx1 = segment.dx1
                commands.relativeQuadraticTo(dx1, dy1, dx2, dy2)
                lastControlX = dx1 + cursorX
                lastControlY = dy1 + cursorY
                cursorX += dx2
                cursorY += dy2
            }
            is QuadTo -> {
                cursorY = segment.y2
                cursorX = segment.x2
                lastControlY = segment.y1
                lastControlX = segment.x1
                commands.quadraticTo(lastControlX, lastControlY, cursorX, cursorY)
            }
            is RelativeReflectiveQuadTo -> {
                val reflectX: Float
                val reflectY: Float
                // Smooth quads reflect only after another quad, using the same rule as curves.
                if (previous.isQuad) {
                    reflectX = cursorX - lastControlX
                    reflectY = cursorY - lastControlY
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                val dy = segment.dy
                val dx = segment.dx
                commands.relativeQuadraticTo(reflectX, reflectY, dx, dy)
                // Records the reflected control point in absolute terms so a chain of smooth quads
                // keeps reflecting correctly.
                lastControlX = reflectX + cursorX
                lastControlY = reflectY + cursorY
                cursorX += dx
                cursorY += dy
            }
            is ReflectiveQuadTo -> {
                if (previous.isQuad) {
                    cursorX = cursorX * 2.0f - lastControlX
                    cursorY = 2.0f * cursorY - lastControlY
                }
                val y = segment.y
                val x = segment.x
                commands.quadraticTo(cursorX, cursorY, x, y)
                lastControlY = cursorY
                cursorY = y
                lastControlX = cursorX
                cursorX = x
            }
            is RelativeArcTo -> {
                // The last-control fields hold the arc's absolute end point while arcToPath runs,
                // then become the cursor.
                lastControlX = segment.dx + cursorX
                lastControlY = segment.dy + cursorY
                arcToPath(
                    commands,
                    cursorX.toDouble(),
                    cursorY.toDouble(),
                    lastControlX.toDouble(),
                    lastControlY.toDouble(),
                    segment.radiusX.toDouble(),
                    segment.radiusY.toDouble(),
                    segment.rotation.toDouble(),
                    segment.largeArc,
                    segment.sweep
                )
                cursorX = lastControlX
                cursorY = lastControlY
            }
            is ArcTo -> {
                lastControlY = segment.y
                lastControlX = segment.x
                arcToPath(
                    commands,
                    cursorX.toDouble(),
                    cursorY.toDouble(),
                    lastControlX.toDouble(),
                    lastControlY.toDouble(),
                    segment.radiusX.toDouble(),
                    segment.radiusY.toDouble(),
                    segment.rotation.toDouble(),
                    segment.largeArc,
                    segment.sweep
                )
                cursorY = lastControlY
                cursorX = lastControlX
            }
        }
        // previous must be set after the segment is handled, because the reflection checks read it
        // as the prior segment.
        previous = segment
    }
}

@Suppress("UNCHECKED_CAST")
fun fieldEntry(field: FieldValue): LabelValue {
    val spec = field.spec
    // Throws ClassCastException if the label or the formatted value is not a String.
    return LabelValue(spec.label as String, (spec.formatter as Function1<Any?, Any?>).invoke(field.value) as String)
}

fun perItemInMillions(value: Long, source: CountSource): Double? {
    val count = source.count()
    // A zero or negative count returns null instead of dividing.
    val divisor: Int? = if (count <= 0) null else count
    if (divisor != null) {
        // Long division truncates before scaling. Example: 5,000,000 over 2 gives 2.5, but 7 over
        // 2 gives 3e-6, not 3.5e-6.
        return value / divisor / 1E06
    }
    return null
}

fun sectionTitle(section: SectionItem, modifier: UiModifier, composer: Composer, changed: Int) {
    var resultModifier = modifier
    val impl = composer.startRestartGroup(-425805266)
    val dirty = (if (if ((changed and 8) == 0) impl.changed(section) else impl.changedInstance(section)) 4 else 2) or
        changed or 0x30
    // Body runs only when inputs changed or skipping is not allowed; otherwise the previous output
    // is kept.
    if ((dirty and 0x13) != 18 || !impl.skipping) {
        val empty = Modifier
        val titleModifier = Paddings.paddingSymmetric(Paddings.paddingSides(empty, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2).fillMaxWidth(1.0f)
        HeaderText.show(section.title, titleModifier, AppTypography.current.titleStyle, null, impl, 0)
        resultModifier = empty
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionTitleRestart(section, resultModifier, changed, 5.toByte()))
    }
}

fun compassIndicator(degrees: Float, modifier: UiModifier, composer: Composer, changed: Int) {
    val impl = composer.startRestartGroup(-883516869)
    val applier = impl.applier
    val dirty = changed or (if (impl.changed(degrees)) 4 else 2) or 0x30
    val resultModifier: UiModifier
    if ((dirty and 0x13) != 18 || !impl.skipping) {
        val lineColor = Graphics.color(-7829368)
        val labelStyle = AppTypography.current.labelStyle
        val weight = FontWeights.labelWeight
        // Folds the heading into the 0..180 range shown on the label.
        val displayAngle: Float
        // Example: 200 shows as 20, 300 as 60, 90 as 90. Values below 0 or above 360 pass through
        // unchanged.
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
        val outerPolicy = BoxLayouts.measurePolicy(startAlignment, false)
        val outerKeyHash = impl.compoundKeyHash.hashCode()
        val outerLocals = impl.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(impl, fillModifier)
        val factory = ComposeNodeOps.Constructor
        if (applier == null) {
            // Node creation needs an applier; without one the composition fails here.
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
        val lineBase = empty.fillMaxHeight(1.0f).width(1.0f.dp)
        val shape = Graphics.rectangleShape
        val lineModifier = BackgroundModifiers.fill(lineBase, lineColor, shape)
        val boxScope = BoxScopeImpl.INSTANCE
        val center = Alignments.center
        BoxLayouts.emptyBox(boxScope.align(lineModifier, center), impl, 0)
        BoxLayouts.emptyBox(
            boxScope.align(
                BackgroundModifiers.fill(
                    Paddings.paddingSymmetric(Rotations.rotate(empty, -degrees + 90.0f), 32.0f, 0.0f, 2).fillMaxWidth(1.0f).height(4.0f.dp),
                    lineColor,
                    shape
                ),
                center
            ),
            impl,
            0
        )
        val badgeModifier = Paddings.paddingAll(
            boxScope.align(
                BackgroundModifiers.fill(
                    Clips.clip(Paddings.paddingAll(empty, 16.0f), RoundedShapes.of(4.0f)),
                    ColorValues.copyWithAlpha(
                        (if (ThemeState.isDark(impl)) Palettes.dark else Palettes.light).background,
                        0.5f
                    ),
                    shape
                ),
                Alignments.end
            ),
            8.0f
        )
        val innerPolicy = BoxLayouts.measurePolicy(startAlignment, false)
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
        val placeholderModifier = Rotations.rotate(LayoutModifiers.layout(empty, RotatedLayout(5.toByte())), 90.0f)
        val placeholderColor = ColorValues.onAccent
        resultModifier = empty
        // The fixed "000°" text is measured inside the badge, so the badge keeps a three-digit
        // width whatever roundedAngle is.
        LabelText.show(
            "000\u00b0", placeholderModifier, placeholderColor, null, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, impl, 1573254, 0, 131000
        )
        val angleModifier = Rotations.rotate(
            LayoutModifiers.layout(boxScope.align(resultModifier, center), RotatedLayout(5.toByte())),
            90.0f
        )
        LabelText.show(
            "$roundedAngle\u00b0", angleModifier, 0L, null, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, impl, 1572864, 0, 131004
        )
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CompassIndicatorRestart(degrees, resultModifier, changed, 0.toByte()))
    }
}

fun themedSurface(checked: Boolean, content: ContentSlot, composer: Composer, changed: Int) {
    val impl = composer.startRestartGroup(-1388042880)
    // Bits 6 set in changed mean the caller already knows whether checked changed, so no
    // comparison is made.
    val dirty = if ((changed and 6) == 0) {
        (if (impl.changed(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0x13) != 18 || !impl.skipping) {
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

fun fillLineSegments(path: Path2, outline: ShapeOutline) {
    when (outline) {
        is RectangleOutline -> PathCommands.addRect(path, outline.rect)
        is RoundedOutline -> PathCommands.addRoundRect(path, outline.roundRect)
        is GenericOutline -> PathCommands.addPath(path, outline.path)
    }
}

fun sumTriangleArea(fs: FloatArray): Float {
    // Fewer than three points give zero area. Points beyond the first three are ignored.
    if (fs.size < 6) return 0.0f
    val x0: Float = fs[0]
    val y0: Float = fs[1]
    val x1: Float = fs[2]
    val y1: Float = fs[3]
    val x2: Float = fs[4]
    val y2: Float = fs[5]
    // Shoelace formula. Example: (0,0), (2,0), (0,2) gives 2.
    val area: Float = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f
    return if (area < 0.0f) -area else area
}

fun asComposeNode(slot: ComposeSlot): ComposeNode {
    if (slot is ComposeNode) return slot
    RuntimeErrors.fail("Inconsistent composition")
}

suspend fun awaitAllPointersUp(scope: PointerScope, pass: PointerPass) {
    var changes = scope.currentEvent().changes
    // Returns at once if nothing is pressed in the current event. Otherwise it waits until every
    // pointer is released.
    while (changes.any { (it as PointerChange).pressed }) {
        changes = scope.awaitEvent(pass).changes
    }
}

suspend fun awaitPointerEvents(
    holder: DispatcherHolder,
    function: Function2<Any?, Any?, Any?>
) {
    val context = coroutineContext
    holder.runWithContext(ContextBoundBlock(context, function, null, 0.toByte()))
}

// Fills a two-level Huffman lookup table from per-symbol code lengths.
fun insertHuffmanCodes(
    tableOffset: Int,
    rootBits: Int,
    codeLengthsSize: Int,
    table: IntArray,
    codeLengths: IntArray
) {
    val sorted = IntArray(codeLengthsSize)
    // Code lengths range over 0..15, and 0 marks a symbol with no code, which is never placed in
    // the table.
    val count = IntArray(16)
    val offset = IntArray(16)
    var symbol = 0
    for (index in 0 until codeLengthsSize) {
        count[codeLengths[index]]++
    }
    // offset[len] is where symbols of that length begin in sorted. Example: one length-1 code and
    // two length-2 codes give offset[2]=1 and offset[3]=3.
    offset[1] = 0
    var length = 1
    while (length < 15) {
        val next = length + 1
        offset[next] = offset[length] + count[length]
        length = next
    }
    for (index in 0 until codeLengthsSize) {
        val codeLength = codeLengths[index]
        if (codeLength != 0) {
            // sorted ends up ordered by code length, then by symbol index. Afterwards offset[15]
            // equals the number of coded symbols.
            sorted[offset[codeLength]++] = index
        }
    }
    var tableSize = 1 shl rootBits
    // With exactly one coded symbol, every root entry decodes to it with a length field of 0.
    if (offset[15] == 1) {
        for (index in 0 until tableSize) {
            table[tableOffset + index] = sorted[0]
        }
    } else {
        var subStep = 2
        var rootStep = 2
        var key = 0
        var rootLength = 1
        while (rootLength <= rootBits) {
            while (count[rootLength] > 0) {
                val base = tableOffset + key
                val nextSymbol = symbol + 1
                // Each entry packs the code length in bits 16 and up and the symbol in the low 16
                // bits.
                val code = (rootLength shl 16) or sorted[symbol]
                var end = tableSize
                // Fills every root slot whose low rootLength bits equal key, stepping by 1 <<
                // rootLength. This is why rootStep starts at 2 for length 1.
                do {
                    end -= rootStep
                    table[base + end] = code
                } while (end > 0)
                // Advances key as a bit-reversed counter, because table indices are read
                // least-significant bit first. Example: at length 3, key 0b001 becomes 0b101.
                var bit = 1 shl (rootLength - 1)
                while ((key and bit) != 0) {
                    bit = bit shr 1
                }
                key = (key and (bit - 1)) + bit
                count[rootLength]--
                symbol = nextSymbol
            }
            rootLength++
            rootStep = rootStep shl 1
        }
        val mask = tableSize - 1
        var subLength = rootBits + 1
        var low = -1
        var currentTable = tableOffset
        while (subLength <= 15) {
            while (count[subLength] > 0) {
                // The low rootBits of the key pick the root slot. A new subtable starts whenever
                // that slot changes.
                var lowKey = key and mask
                if (lowKey != low) {
                    currentTable += tableSize
                    var left = 1 shl (subLength - rootBits)
                    var tableLength = subLength
                    // Grows the subtable depth until it can hold every remaining code sharing this
                    // root prefix. left counts the free slots at the current depth.
                    while (tableLength < 15) {
                        val remaining = left - count[tableLength]
                        if (remaining <= 0) {
                            break
                        }
                        tableLength++
                        left = remaining shl 1
                    }
                    val tableBits = tableLength - rootBits
                    tableSize = 1 shl tableBits
                    // The root entry points to its subtable. It stores the total bit count in the
                    // high part and the distance from the root slot to the subtable in the low
                    // part.
                    table[tableOffset + lowKey] =
                        ((tableBits + rootBits) shl 16) or (currentTable - tableOffset - lowKey)
                } else {
                    lowKey = low
                }
                // key shr rootBits gives the index within the current subtable.
                val base = currentTable + (key shr rootBits)
                val nextSymbol = symbol + 1
                // Subtable entries store only the bits beyond the root.
                val code = ((subLength - rootBits) shl 16) or sorted[symbol]
                var end = tableSize
                do {
                    end -= subStep
                    table[base + end] = code
                } while (end > 0)
                var bit = 1 shl (subLength - 1)
                while ((key and bit) != 0) {
                    bit = bit shr 1
                }
                key = ((bit - 1) and key) + bit
                count[subLength]--
                low = lowKey
                symbol = nextSymbol
            }
            subLength++
            subStep = subStep shl 1
        }
    }
}

fun forEachView(rootView: View) {
    val iterator = SequenceIterators.iteratorOf(DescendantViewWalker(rootView, null))
    while (iterator.hasNext()) {
        val listeners = tagOf(iterator.next() as View).listeners
        // Listeners run from last to first.
        for (index in listeners.size - 1 downTo 0) {
            (listeners[index] as ViewReleaseListener).onRelease()
        }
    }
}

fun checkTypeMatch(value: TypedValue, expected: Type?, actual: Type?, typeName: String, foundName: String): Type? {
    // A null expected type accepts any actual type. Otherwise the two must be the same instance.
    if (expected != null && (expected !== actual)) {
        throw XmlPullParserException("Type is $typeName but found $foundName: ${value.data}")
    }
    return expected ?: actual
}

fun clampFloat(f: Float, min: Float, max: Float): Float {
    // NaN fails both comparisons and is returned unchanged.
    return if (f < min) min else (if (f > max) max else f)
}

fun clampInt(i: Int, min: Int, max: Int): Int {
    return if (i < min) min else (if (i > max) max else i)
}

fun createEnumSerializer(
    name: String,
    values: Array<Enum<*>>,
    names: Array<String?>,
    annotations: Array<Array<Annotation>?>
): EnumValueSerializer {
    val descriptor: DescriptorBuilder = GeneratedEnumDescriptor(name, values.size)
    var idx = 0
    for (value in values) {
        // Missing or null names fall back to the enum constant's name. Annotations are optional
        // per entry.
        val elementName = names.getOrNull(idx) ?: value.name
        descriptor.addElement(elementName, false)
        annotations.getOrNull(idx)?.let { group ->
            for (annotation in group) {
                descriptor.pushAnnotation(annotation)
            }
        }
        idx += 1
    }
    return EnumValueSerializer(name, values).also { it.descriptor = descriptor }
}

fun handleKeyEvent(dispatcher: SuperDispatcher?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    if (dispatcher != null) {
        // From API 28 the dispatcher handles the whole key path itself.
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event)
        }
        var result = true
        if (callback is Activity) {
            val activity = callback
            activity.onUserInteraction()
            val window = activity.window
            // Feature 8 is Window.FEATURE_ACTION_BAR, and key code 82 is KEYCODE_MENU. The action
            // bar gets the menu key first.
            if (window.hasFeature(8)) {
                val actionBar = activity.actionBar
                if (event.keyCode == 82 && actionBar != null) {
                    // The method lookup runs once. A missing method is remembered as null so it is
                    // never retried.
                    if (!keyMenuChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (noSuchMethodException: NoSuchMethodException) {
                        }
                        keyMenuChecked = true
                    }
                    var handled = false
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            val invoked = method.invoke(actionBar, event)
                            if (invoked != null) {
                                handled = invoked as Boolean
                            }
                        } catch (illegalAccessException: IllegalAccessException) {
                        } catch (invocationTargetException: InvocationTargetException) {
                        }
                    }
                    // A menu key consumed by the action bar stops dispatch and reports true.
                    if (handled) return result
                }
            }
            if (!window.superDispatchKeyEvent(event)) {
                val decor = window.decorView
                if (!KeyDispatchCompat.dispatchUnhandled(decor, event)) {
                    result = event.dispatch(activity, decor?.keyDispatcherState, activity)
                }
            }
            return result
        }
        if (callback is Dialog) {
            val dialog = callback
            // The private listener field is looked up once. If it is not found, the dialog's key
            // listener is simply skipped.
            if (!dialogKeyListenerChecked) {
                try {
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogKeyListenerField = field
                    field.isAccessible = true
                } catch (noSuchFieldException: NoSuchFieldException) {
                }
                dialogKeyListenerChecked = true
            }
            val field = dialogKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (field != null) {
                try {
                    field.get(dialog) as DialogInterface.OnKeyListener?
                } catch (illegalAccessException: IllegalAccessException) {
                    null
                }
            } else {
                null
            }
            // The dialog's key listener runs before the window sees the event, matching normal
            // dialog dispatch.
            if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
                val window = dialog.window!!
                if (!window.superDispatchKeyEvent(event)) {
                    val decor = window.decorView
                    if (!KeyDispatchCompat.dispatchUnhandled(decor, event)) {
                        result = event.dispatch(dialog, decor?.keyDispatcherState, dialog)
                    }
                }
            }
            return result
        }
        if (view != null && KeyDispatchCompat.dispatchUnhandled(view, event) || dispatcher.superDispatchKeyEvent(event)) {
            return true
        }
    }
    // A null dispatcher always yields false.
    return false
}

// Approximates an elliptical arc with cubic Bezier segments.
fun arcToPath(
    commands: PathCommands,
    startX: Double,
    startY: Double,
    endX: Double,
    endY: Double,
    radiusX: Double,
    radiusY: Double,
    rotationDegrees: Double,
    largeArc: Boolean,
    sweep: Boolean
) {
    // Converts degrees to radians.
    val theta = rotationDegrees / 180.0 * 3.141592653589793
    val cosTheta = Math.cos(theta)
    val sinTheta = Math.sin(theta)
    // Rotates both end points by the negated rotation and divides by the radii, so the arc becomes
    // part of a unit circle.
    val x0 = (startY * sinTheta + startX * cosTheta) / radiusX
    val y0 = (startY * cosTheta + -startX * sinTheta) / radiusY
    val x1 = (endY * sinTheta + endX * cosTheta) / radiusX
    val y1 = (endY * cosTheta + -endX * sinTheta) / radiusY
    val dx = x0 - x1
    val dy = y0 - y1
    val xc = (x0 + x1) / 2.0
    val yc = (y0 + y1) / 2.0
    val dsq = dy * dy + dx * dx
    // Coincident end points produce no arc and no path commands.
    if (dsq == 0.0) return
    // disc is 1/d² minus 1/4. It turns negative when the chord is longer than the unit circle's
    // diameter of 2, meaning the radii are too small to reach.
    val disc = 1.0 / dsq - 0.25
    if (disc < 0.0) {
        // Scales the radii so the chord becomes just under a diameter, then retries. Dividing by
        // 1.99999 rather than 2 keeps disc non-negative after rounding. Example: a chord of 4
        // scales both radii by about 2.00001.
        val scale = (Math.sqrt(dsq) / 1.99999).toFloat().toDouble()
        arcToPath(commands, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep)
        return
    }
    val s = Math.sqrt(disc)
    val sdx = dx * s
    val sdy = s * dy
    val cx: Double
    val cy: Double
    // Of the two circles through both points, the flags choose which center is used.
    if (largeArc == sweep) {
        cx = xc - sdy
        cy = yc + sdx
    } else {
        cx = xc + sdy
        cy = yc - sdx
    }
    var eta0 = Math.atan2(y0 - cy, x0 - cx)
    var sweepAngle = Math.atan2(y1 - cy, x1 - cx) - eta0
    // Forces the sign of the sweep to match the sweep flag by going the other way around the
    // circle (plus or minus 2π).
    if (sweep != (sweepAngle >= 0.0)) {
        if (sweepAngle > 0.0) {
            sweepAngle -= 6.283185307179586
        } else {
            sweepAngle += 6.283185307179586
        }
    }
    // Maps the center back through the radii and rotation into path coordinates.
    val localCx = cx * radiusX
    val localCy = cy * radiusY
    val rotCx = localCx * cosTheta - localCy * sinTheta
    val rotCy = localCy * cosTheta + localCx * sinTheta
    // Each Bézier covers at most π/4 of the arc. Example: a full turn of 2π uses 8 segments. A
    // zero sweep gives 0 segments, so the loop never runs.
    val segments = Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793)).toInt()
    val cosPhi = Math.cos(theta)
    val sinPhi = Math.sin(theta)
    val cosEta = Math.cos(eta0)
    val sinEta = Math.sin(eta0)
    val negRadiusX = -radiusX
    val ankle1x = negRadiusX * cosPhi
    val ankle1y = radiusY * sinPhi
    val ankle2x = negRadiusX * sinPhi
    val ankle2y = radiusY * cosPhi
    val etaStep = sweepAngle / segments
    // derivX/derivY are the ellipse's tangent at eta0, scaled by the radii. The control points lie
    // along these tangents.
    var derivY = cosEta * ankle2y + sinEta * ankle2x
    var derivX = ankle1x * sinEta - ankle1y * cosEta
    var prevX = startX
    var prevY = startY
    var index = 0
    while (index < segments) {
        val eta1 = eta0 + etaStep
        val sinEta1 = Math.sin(eta1)
        val cosEta1 = Math.cos(eta1)
        val ptx = radiusX * cosPhi * cosEta1 + rotCx - ankle1y * sinEta1
        val pty = ankle2y * sinEta1 + (radiusX * sinPhi * cosEta1 + rotCy)
        val nextDerivX = ankle1x * sinEta1 - ankle1y * cosEta1
        val nextDerivY = cosEta1 * ankle2y + sinEta1 * ankle2x
        val etaDelta = eta1 - eta0
        val tanHalf = Math.tan(etaDelta / 2.0)
        val sinDelta = Math.sin(etaDelta)
        // t is the tangent length that makes one cubic approximate an elliptical arc of angle
        // etaDelta.
        val t = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
        // The first control point leaves the previous point along its tangent. The second
        // approaches the new point against that point's tangent.
        commands.cubicTo(
            (derivX * t + prevX).toFloat(),
            (derivY * t + prevY).toFloat(),
            (ptx - t * nextDerivX).toFloat(),
            (pty - t * nextDerivY).toFloat(),
            ptx.toFloat(),
            pty.toFloat()
        )
        index++
        prevX = ptx
        prevY = pty
        eta0 = eta1
        derivX = nextDerivX
        derivY = nextDerivY
    }
}

fun drawOutline(target: DrawTarget, outline: ShapeOutline, color: Long) {
    val fill = FillStyle.INSTANCE
    when (outline) {
        is RectangleOutline -> {
            val rect = outline.rect
            val left = rect.left
            val top = rect.top
            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
            target.drawRect(
                color,
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL) or (leftBits shl 32),
                rectSize(rect),
                1.0f,
                fill,
                3
            )
        }
        is RoundedOutline -> {
            val path = outline.path
            // A prebuilt path, when present, is drawn as is and the rounded-rect fields are
            // ignored.
            if (path != null) {
                target.drawPath(path, color, 1.0f, fill)
                return
            }
            val roundRect = outline.roundRect
            // Only the top-left corner's x radius is used, for both axes of every corner.
            val radius = java.lang.Float.intBitsToFloat((roundRect.topLeftRadius shr 32).toInt())
            val left = roundRect.left
            val top = roundRect.top
            val topLeft = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL)
            val width = roundRect.width()
            val height = roundRect.height()
            target.drawRoundRect(
                color,
                topLeft,
                (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL),
                (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL),
                fill
            )
        }
        is GenericOutline -> target.drawPath(outline.path, color, 1.0f, fill)
    }
}

suspend fun runScoped(runner: ScopeRunner, function: Function2<Any?, Any?, Any?>): Any? {
    return runner.execute(ScopedBlock(function, null, 2.toByte()))
}

fun finalConstraints(constraints: Long, width: Float, overflow: Int, softWrap: Boolean): Long {
    // Width is unbounded unless soft wrapping or one of overflow modes 2, 4 or 5 applies and the
    // incoming width is bounded.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 ||
        !ConstraintsOps.hasBoundedWidth(constraints)
    ) {
        Int.MAX_VALUE
    } else {
        ConstraintsOps.maxWidth(constraints)
    }
    return ConstraintsFactory.create(
        0,
        if (ConstraintsOps.minWidth(constraints) != maxWidth) {
            IntRanges.clamp(FloatRounding.toWholeNumber(width), ConstraintsOps.minWidth(constraints), maxWidth)
        } else {
            maxWidth
        },
        0,
        ConstraintsOps.maxHeight(constraints)
    )
}

fun allEntries(item: GeoObject): List<*>? {
    val groups = item.groups ?: return null
    // Returns null when groups are missing, there is no "all" group, or that group is empty. It
    // never returns an empty list.
    val group = groups.firstOrNull { (it as GeoObjectGroup).key == "all" } as GeoObjectGroup?
    if (group != null) {
        val items = group.items
        if (items.isEmpty()) {
            return null
        }
        return items
    }
    return null
}

fun tagOf(rootView: View): TagHolder {
    // The holder is created on first use and stored as a view tag, so later calls return the same
    // instance.
    val holder = rootView.getTag(2131362914) as TagHolder?
    if (holder != null) {
        return holder
    }

    val created = TagHolder()
    rootView.setTag(2131362914, created)
    return created
}

fun previewUrl(item: GeoObject): String {
    val preview = item.preview
    if (preview != null) {
        // A cached URL wins over the preview URL. Without any preview, the URL is built from the
        // item id.
        val cached = preview.cachedUrl()
        if (cached != null) {
            return cached
        }
    }
    if (preview != null) {
        return preview.getUrl()
    }
    return "https://www.outdoor-maps.example/api/apps/touren/v2/geo-objects/osm/" + item.id + "/preview"
}

fun detailEntry(row: DetailRow): LabelValue {
    return LabelValue(row.label, row.value)
}

fun readStreamIsText(buffer: BufferBuilder): Boolean {
    try {
        // peek() reads ahead without consuming the caller's buffer.
        val src = buffer.peek()
        var count = 0L
        // Only the first 16 code points are inspected, and an empty buffer counts as text.
        while (count < 16 && !src.exhausted()) {
            count += 1
            src.require(1L)
            val b = src.buffer
            val b2 = b.getByte(0L)
            // Lead bytes 110xxxxx, 1110xxxx and 11110xxx start 2-, 3- and 4-byte sequences. The
            // whole sequence must be present before decoding.
            if ((b2.toInt() and 224) == 192) {
                src.require(2L)
            } else if ((b2.toInt() and 240) == 224) {
                src.require(3L)
            } else {
                if ((b2.toInt() and 248) == 240) {
                    src.require(4L)
                }
            }
            val codePoint = b.readUtf8CodePoint()
            // Control characters other than whitespace mark the data as not text.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        // A truncated sequence throws EOFException and falls through to false.
        return true
    } catch (eOFException: EOFException) {
    }
    return false
}

fun observeFragmentLifecycle(
    fragment: androidx.fragment.app.Fragment,
    state: LifecycleHolder,
    function: Function2<Any?, Any?, Any?>
) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    ContinuationLaunch.launch(
        lifecycleOwner.lifecycle.coroutineScope,
        null,
        null,
        FragmentLifecycleBlock(3.toByte(), null, fragment, state, function),
        3
    )
}

fun stateFlowWithDefault(
    resolver: Resolver2,
    name: String,
    scope: CoroutineScope,
    fallback: Any,
    transform: Function1<Any?, Any?>
): StoredValueFlow {
    val source = createMappedState(resolver, name, scope, transform)
    val converter = FlowAwaiter(source, fallback, 14.toByte())
    val current = source.source.value
    // fallback is used only when the mapped state's current value is null.
    val value = current ?: fallback
    return StateProducer.produceState(converter, scope, SharingPolicy.DEFAULT, value)
}
