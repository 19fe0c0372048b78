package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmField
var cachedScope: ScopeHandle? = null

abstract class UiHelpers {
    fun create(): Any = DefaultState()
}

fun createFileSource(file: File): StreamSource {
    // Files get no timeout; a stream wrapped below gets its own new timeout instance.
    return StreamSource(io.sentry.q.c(file, FileInputStream(file)), StreamTimeout.NONE)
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

fun ElevationProfile(changed: Int, composer: UiComposer, modifier: UiModifier, points: List<ElevationGraphPoint>) {
    val restartComposer = composer.startRestartGroup(1288831617)
    var dirty = (if (restartComposer.changedInstance(points)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(modifier)) 32 else 16
    }
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // With no points nothing is drawn, but the restart block is still registered so the
        // profile recomposes when points arrive.
        if (points.isEmpty()) {
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ElevationProfileRestart(points, modifier, changed, 0.toByte())
            }
            return
        }
        val lineColor = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary
        val labelStyle = ElevationGraphs.rememberLabelStyle(restartComposer)
        val labelMeasurer = ElevationGraphs.rememberLabelMeasurer(restartComposer)
        var sizeValue = restartComposer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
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
            restartComposer.changedLong((sizeState.value as PixelSize).packedValue) or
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
        val drawInvalid = restartComposer.changed(data) or restartComposer.changedLong(lineColor) or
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
    scope.updateBlock = ElevationProfileRestart(points, modifier, changed, 1.toByte())
}

fun SectionTitle(item: SectionItem, modifier: UiModifier, composer: UiComposer, changed: Int) {
    var currentModifier = modifier
    val restartComposer = composer.startRestartGroup(-1126046932)
    val dirty = (if (restartComposer.changed(item)) 4 else 2) or changed or 0x30
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = BaseModifier.INSTANCE
        val titleModifier = androidx.compose.foundation.layout.b.e(
            PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2),
            1.0f
        )
        TextComposables.text(item.title, titleModifier, AppTypography.INSTANCE.headings.medium.style, null, 0L, restartComposer, 0, 24)
        currentModifier = base
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionTitleRestart(item, currentModifier, changed, 17.toByte())
    }
}

fun Icon(icon: ResourcePainter, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1224511979)
    val dirty = changed or (if (restartComposer.changed(icon)) 4 else 2) or
        (if (restartComposer.changedInstance(modifier)) 256 else 128)
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid()) {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        var tintFilter = restartComposer.rememberedValue()
        if (tintFilter === ComposerDefaults.EMPTY) {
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
        scope.updateBlock = IconRestart(icon, modifier, tint, changed)
    }
}

fun CenterIcon(changed: Int, composer: UiComposer) {
    val restartComposer = composer.startRestartGroup(-1464205420)
    if (restartComposer.shouldExecute(changed and 1, changed != 0)) {
        val borderColor = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary
        val shape = Shapes.rounded(12.0f)
        val base = BaseModifier.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.b.m(BorderModifiers.border(base, 3.0f, borderColor, shape), 48.0f)
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val locals = restartComposer.currentLocals()
        val materialized = ModifierUtils.materialize(restartComposer, boxModifier)
        val factory = NodeSetters.CONSTRUCTOR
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
        NodeUpdater.set(restartComposer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(restartComposer, locals, NodeSetters.SET_LOCALS)
        NodeUpdater.setKeyHash(restartComposer, keyHash, NodeSetters.SET_KEY_HASH)
        NodeUpdater.verify(restartComposer, NodeSetters.CHECK_NODE)
        NodeUpdater.set(restartComposer, materialized, NodeSetters.SET_MODIFIER)
        val iconModifier = androidx.compose.foundation.layout.b.m(base, 28.0f)
        IconComposables.icon(
            PainterResources.painterResource(2131231145, restartComposer, 0),
            null,
            iconModifier,
            (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).primary,
            restartComposer,
            440,
            0
        )
        restartComposer.end(true)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CenterIconRestart(changed, 4.toByte())
    }
}

fun ProgressBar(progress: Float, height: Float, color: Long, composer: UiComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1117525010)
    val dirty = changed or (if (restartComposer.changedFloat(progress)) 4 else 2) or
        (if (restartComposer.changedLong(color)) 256 else 128)
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val painter = PainterResources.painterResource(2131231129, restartComposer, 0)
        val progressChanged = (dirty and 0xe) == 4
        var remembered = restartComposer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // Progress is clamped and cached until it changes. Example: 1.3 becomes 1.0 and -0.2
        // becomes 0.0.
        if (progressChanged || remembered === empty) {
            remembered = progress.coerceIn(0.0f, 1.0f)
            restartComposer.updateRememberedValue(remembered)
        }
        val value = (remembered as Number).toFloat()
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false)
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val locals = restartComposer.currentLocals()
        val base = BaseModifier.INSTANCE
        val materialized = ModifierUtils.materialize(restartComposer, base)
        val factory = NodeSetters.CONSTRUCTOR
        if (restartComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(restartComposer, locals, NodeSetters.SET_LOCALS)
        NodeUpdater.set(restartComposer, keyHash, NodeSetters.SET_KEY_HASH)
        NodeUpdater.verify(restartComposer, NodeSetters.CHECK_NODE)
        NodeUpdater.set(restartComposer, materialized, NodeSetters.SET_MODIFIER)
        val iconTint = (if (SharedUtils.isDarkTheme(restartComposer)) ThemeColors.DARK else ThemeColors.LIGHT).secondary
        // The icon is sized by height, and the overlay canvas matches the box's size, so the
        // drawing covers the icon exactly.
        IconComposables.icon(painter, null, androidx.compose.foundation.layout.b.m(base, height), iconTint, restartComposer, 56, 0)
        val overlayModifier = BoxContentScope.INSTANCE.matchParentSize(base)
        // The 0x380 bits equal to 256 mean the color changed; together with the clamped value and
        // the painter, any change rebuilds the drawer.
        val drawInvalid = ((dirty and 0x380) == 256) or
            (restartComposer.changedFloat(value) or restartComposer.changed(painter))
        var drawer = restartComposer.rememberedValue()
        if (drawInvalid || drawer === empty) {
            drawer = ProgressDrawer(value, painter, color)
            restartComposer.updateRememberedValue(drawer)
        }
        CanvasComposables.canvas(0, restartComposer, overlayModifier, drawer as ProgressDrawer)
        restartComposer.end(true)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProgressBarRestart(color, changed, progress, height)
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
        io.sentry.android.core.h2.c(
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
