package unnamed

import android.content.Context
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import java.time.DateTimeException
import java.time.LocalDateTime

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

const val DEFAULT_FLAG = 0

const val ZERO_INDEX = 0

fun toRecordModel(entity: RecordEntity): RecordModel =
    RecordModel(
        entity.id,
        entity.name,
        entity.start,
        entity.end,
        entity.kind,
        entity.ownerId,
        entity.distance.toLong(),
        entity.duration.toLong(),
        entity.ascent.toLong(),
        entity.descent.toLong(),
        entity.note,
        entity.tags,
        entity.source,
        entity.extra,
        false,
    )

fun toLocalDateTime(
    instant: InstantValue,
    zone: ZoneValue,
): LocalDateTimeValue =
    try {
        val time = LocalDateTime.ofInstant(InstantConverters.toJavaInstant(instant), zone.zoneId)
        LocalDateTimeValue(time)
    } catch (e: DateTimeException) {
        throw DateArithmeticException(e)
    }

// Compares two ints as unsigned values.
fun compareUnsigned(
    first: Int,
    second: Int,
): Int = (first xor Int.MIN_VALUE).compareTo(second xor Int.MIN_VALUE)

// Converts a long interpreted as unsigned to a double.
fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL)

// Formats a long interpreted as unsigned in the given radix.
fun unsignedToString(
    radix: Int,
    value: Long,
): String {
    if (value >= 0L) {
        return value.toString(radix)
    }
    val divisor = radix.toLong()
    var quotient = (value ushr 1) / divisor shl 1
    var remainder = value - quotient * divisor
    if (remainder >= divisor) {
        remainder -= divisor
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}

fun lenientFormat(
    template: String,
    vararg args: Any?,
): String {
    val builder = StringBuilder(template.length + args.size * 16)
    var argIndex = 0
    var templateStart = 0
    while (argIndex < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(safeToString(args[argIndex]))
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (argIndex < args.size) {
        var separator = " ["
        while (argIndex < args.size) {
            builder.append(separator)
            builder.append(safeToString(args[argIndex]))
            argIndex++
            separator = ", "
        }
        builder.append(']')
    }
    return builder.toString()
}

fun requireNoNullElements(size: Int, objs: Array<out Any?>) {
    for (i in 0 until size) {
        if (objs[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

fun awaitLatchUninterruptibly(latch: CountDownLatch): Boolean {
    val timeoutNanos = 30000000000L
    var remainingNanos = timeoutNanos
    var interrupted = false
    try {
        val end: Long = System.nanoTime() + timeoutNanos
        while (true) {
            try {
                return latch.await(remainingNanos, TimeUnit.NANOSECONDS)
            } catch (e: InterruptedException) {
                interrupted = true
                remainingNanos = end - System.nanoTime()
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

fun safeToString(o: Any?): String =
    try {
        "$o"
    } catch (e: Exception) {
        // Default toString() behavior; see Object#toString()
        val objectToString = "${o!!::class.java.name}@${Integer.toHexString(System.identityHashCode(o))}"
        Logger
            .getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e,
            )
        "<${objectToString} threw ${e::class.java.name}>"
    }

fun BorderedIcon(
    image: IconImage,
    selected: Boolean,
    modifier: UiModifier?,
    composer: Composer,
    changed: Int,
) {
    val recorder = composer.startRestartGroup(-1659077616)
    val baseDirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) recorder.changed(image) else recorder.changedInstance(image)) 4 else 2) or changed
        } else {
            changed
        }
    val dirty =
        (if ((changed and 0x30) == 0) baseDirty or (if (recorder.changed(selected)) 32 else 16) else baseDirty) or 0x180
    val usedModifier: UiModifier?
    if ((dirty and 0x93) != 146 || !recorder.skipping) {
        val color: Long
        if (selected) {
            recorder.startReplaceGroup(-940716905)
            color = (if (UiSupport.isDarkTheme(recorder)) AppColors.dark else AppColors.light).primary
        } else {
            recorder.startReplaceGroup(-940715842)
            color = (if (UiSupport.isDarkTheme(recorder)) AppColors.dark else AppColors.light).outline
        }
        recorder.endReplaceGroup()
        val borderWidth = if (selected) 2.0f else 1.0f
        val shape: RoundShape = Shapes.circle
        val baseModifier = Modifier
        IconRenderer.icon(
            image,
            null,
            androidx.compose.foundation.layout.b.m(
                PaddingModifiers.padding(BorderModifiers.border(baseModifier, borderWidth, color, shape), 10.0f),
                32.0f,
            ),
            color,
            recorder,
            0x38 or (dirty and 0xe),
            0,
        )
        usedModifier = baseModifier
    } else {
        recorder.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = recorder.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartBlock(image, selected, usedModifier, changed, 1.toByte()))
    }
}

fun ContentBlockView(
    block: ContentBlock,
    expandedArg: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var expanded = expandedArg
    val recorder = composer.startRestartGroup(-559817665)
    var dirty = (if (recorder.changedInstance(block)) 4 else 2) or changed
    val expandedDefault = defaults and 1
    if (expandedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (recorder.changed(expanded)) 32 else 16)
    }
    if ((dirty and 0x13) != 18 || !recorder.skipping) {
        if (expandedDefault != 0) {
            expanded = true
        }
        if (block is HeaderBlock) {
            recorder.startReplaceGroup(-1113860030)
            HeaderBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ImageBlock) {
            recorder.startReplaceGroup(-1113857467)
            ImageBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is TextBlock) {
            recorder.startReplaceGroup(-1113854580)
            TextBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ButtonBlock) {
            recorder.startReplaceGroup(-1113851773)
            ButtonBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ListBlock) {
            recorder.startReplaceGroup(-1113849179)
            ListBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is ExpandableBlock) {
            recorder.startReplaceGroup(-1113846112)
            ExpandableBlockView.render(block, expanded, recorder, dirty and 0x70 or (8 or (dirty and 0xe)))
            recorder.endReplaceGroup()
        } else if (block is DividerBlock) {
            recorder.startReplaceGroup(-1113842619)
            DividerBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is VideoBlock) {
            recorder.startReplaceGroup(-1113839996)
            VideoBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else if (block is LinkBlock) {
            recorder.startReplaceGroup(-1113837338)
            LinkBlockView.render(block, recorder, dirty and 0xe or 8)
            recorder.endReplaceGroup()
        } else {
            if (block !is CollapsibleBlock) {
                throw ComposeFailures.noBranchMatched(recorder, -1113860924, false)
            }
            recorder.startReplaceGroup(-1113834735)
            CollapsibleBlockView.render(block, expanded, recorder, dirty and 0x70 or (8 or (dirty and 0xe)))
            recorder.endReplaceGroup()
        }
    } else {
        recorder.skipToGroupEnd()
    }
    val scope = recorder.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartBlock(block, expanded, changed, defaults))
    }
}

fun VariantIconButton(
    variant: IconVariant,
    onClick: () -> Unit,
    modifier: UiModifier?,
    composer: Composer,
    changed: Int,
) {
    val recorder = composer.startRestartGroup(413386055)
    val dirty =
        changed or (if (recorder.changed(variant.ordinal)) 4 else 2) or
            (if (recorder.changedInstance(onClick)) 32 else 16) or 0x180
    val usedModifier: UiModifier?
    if ((dirty and 0x93) != 146 || !recorder.skipping) {
        val iconRes: Int
        when (variant.ordinal) {
            0 -> iconRes = 2131231198
            1 -> iconRes = 2131231418
            else -> {
                WhenFailures.noWhenBranch()
                return
            }
        }
        val content = ComposableLambdas.rememberLambda(1611778793, true, IconContentLambda(iconRes, 4.toByte()), recorder)
        val baseModifier = Modifier
        IconButtons.iconButton(onClick, baseModifier, false, null, null, content, recorder, dirty shr 3 and 0xe or 0x180030, 60)
        usedModifier = baseModifier
    } else {
        recorder.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = recorder.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionRestartBlock(variant, onClick, usedModifier, changed, 5.toByte()))
    }
}

suspend fun flingDecay(
    target: ScrollTarget,
    distance: Float,
    state: AnimState,
    spec: DecaySpec,
    onConsumed: (Float) -> Unit,
): AnimOutcome {
    val consumed = FloatHolder()
    val sequential = (state.currentValue() as Number).toFloat() != 0.0f
    AnimationRunner.animateDecay(state, spec, sequential, DeltaStep(distance, consumed, target, onConsumed, 0.toByte()))
    return AnimOutcome(distance - consumed.value, state)
}

// Scrolls by the delta and cancels the animation when the target could not consume all of it.
fun applyScrollDelta(
    scope: AnimScope,
    target: ScrollTarget,
    onConsumed: (Float) -> Unit,
    delta: Float,
) {
    val consumed =
        try {
            target.scrollBy(delta)
        } catch (e: CancellationException) {
            scope.cancelAnimation()
            0.0f
        }
    onConsumed(consumed)
    if (abs(delta - consumed) > 0.5f) {
        scope.cancelAnimation()
    }
}

suspend fun flingTo(
    target: ScrollTarget,
    animationTarget: Float,
    stepTarget: Float,
    state: AnimState,
    spec: MotionSpec,
    onConsumed: (Float) -> Unit,
): AnimOutcome {
    val consumed = FloatHolder()
    val initialValue = (state.currentValue() as Number).toFloat()
    val sequential = (state.currentValue() as Number).toFloat() != 0.0f
    AnimationRunner.animateTo(state, animationTarget, spec, sequential, DeltaStep(stepTarget, consumed, target, onConsumed, 1.toByte()))
    val coerced = coerceToTarget((state.currentValue() as Number).toFloat(), initialValue)
    val remaining = animationTarget - consumed.value
    return AnimOutcome(remaining, AnimStates.copyWith(state, 0.0f, coerced, 29))
}

fun setPrecomputedUiText(
    view: TextView,
    text: UiText?,
) {
    view.movementMethod = null
    val sequence: CharSequence =
        if (text != null) {
            val context: Context = view.context
            text.resolve(context) ?: ""
        } else {
            ""
        }
    val params = TextViewHelpers.getMetricsParams(view)
    val compatView = view as AppCompatTextView
    val task = PrecomputeCallable()
    task.params = params
    task.text = sequence
    val future = PrecomputeFuture(task)
    // Lazily creates the shared single-thread executor.
    val executor: ExecutorService =
        synchronized(PrecomputeExecutor.lock) {
            var current = PrecomputeExecutor.executor
            if (current == null) {
                current = Executors.newFixedThreadPool(1)
                PrecomputeExecutor.executor = current
            }
            current
        }
    executor.execute(future)
    compatView.setTextFuture(future)
}

suspend fun awaitStatus(source: StatusSource) {
    FlowOps.firstMatching(source.status, StatusPredicate(2, null, 2.toByte()))
}

// Clamps the value so that it does not overshoot the target.
fun coerceToTarget(
    value: Float,
    target: Float,
): Float {
    if (target == 0.0f) {
        return 0.0f
    }
    if (if (target > 0.0f) value > target else value < target) {
        return target
    }
    return value
}

fun haversineDistance(
    lat1: Double,
    lon1: Double,
    alt1: Double?,
    lat2: Double,
    lon2: Double,
    alt2: Double?,
): Double {
    val earthRadius = 6371000.0 // Радиус Земли в метрах
    val halfDLat = (lat2 - lat1) * Math.PI / 180.0 / 2.0
    val latTerm = sin(halfDLat) * sin(halfDLat)
    val cosProduct = cos(lat2 * Math.PI / 180.0) * cos(lat1 * Math.PI / 180.0)
    val halfDLon = (lon2 - lon1) * Math.PI / 180.0 / 2.0
    val a = sin(halfDLon) * (sin(halfDLon) * cosProduct) + latTerm
    val horizontalDistance = atan2(sqrt(a), sqrt(1.0 - a)) * 2.0 * earthRadius // Расстояние по горизонтали
    return if (alt1 != null && alt2 != null && alt1 != alt2) {
        val altitudeDifference = abs(alt2 - alt1) // Разница высот
        var totalDistance = sqrt(altitudeDifference.pow(2) + horizontalDistance.pow(2)) // Итоговое расстояние
        totalDistance
    } else {
        horizontalDistance
    }
}

fun totalPathLength(waypoints: List<LocationSample>): Double {
    var total = 0.0
    if (waypoints.size < 2) {
        return 0.0
    }
    waypoints.reduce { previous, current ->
        total += distance3D(previous, current)
        current
    }
    return total
}

fun distanceBetween(
    one: GeoPoint2,
    second: GeoPoint2,
): Double =
    haversineDistance(
        lat1 = one.latitude,
        lon1 = one.longitude,
        alt1 = null,
        lat2 = second.latitude,
        lon2 = second.longitude,
        alt2 = null,
    )

fun distance3D(
    location1: GeoLocation,
    location2: GeoLocation,
): Double {
    val lat2 = location2.latitude
    val lon2 = location2.longitude
    val alt2 = location2.altitude
    return haversineDistance(
        lat1 = location1.latitude,
        lon1 = location1.longitude,
        alt1 = location1.altitude,
        lat2 = lat2,
        lon2 = lon2,
        alt2 = alt2,
    )
}

fun mainAxisComponent(
    offset: Long,
    orientation: AxisOrientation,
): Float =
    when (orientation.ordinal) {
        0 -> OffsetBits.getY(offset)
        1 -> OffsetBits.getX(offset)
        else -> {
            WhenFailures.noWhenBranch()
            0.0f
        }
    }

fun hasManySignificantValues(samples: List<LocationSample>): Boolean {
    val uniqueScaledPower =
        samples
            .mapNotNull { sample -> sample.power?.takeIf { it > 0f } }
            .mapTo(LinkedHashSet()) { (it * 10000f).toInt() }
    return uniqueScaledPower.size > samples.size / 10 || uniqueScaledPower.size > 100
}

fun screenPositionWithTranslation(view: View): Point {
    val location = intArrayOf(0, 0)
    view.getLocationOnScreen(location)
    return Point(location[0] + view.translationX.toInt(), location[1] + view.translationY.toInt())
}

fun distance2D(
    location1: GeoLocation,
    location2: GeoLocation,
): Double =
    haversineDistance(
        lat1 = location1.latitude,
        lon1 = location1.longitude,
        alt1 = null,
        lat2 = location2.latitude,
        lon2 = location2.longitude,
        alt2 = null,
    )

// Checks whether a tiny square around the point intersects the path.
fun hitTestPath(
    path: ShapePath,
    x: Float,
    y: Float,
): Boolean {
    val touchRect = BoundsRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val touchPath = ShapePaths.create()
    ShapePath.addRect(touchPath, touchRect)
    val intersection = ShapePaths.create()
    intersection.op(path, touchPath, 1)
    val empty = intersection.internalPath.isEmpty
    intersection.reset()
    touchPath.reset()
    return !empty
}

// The radii are packed as two float bit patterns in one long.
fun isInsideEllipse(
    radii: Long,
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = Float.fromBits((radii shr 32).toInt())
    val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
}

fun missingSavedState(key: String): Nothing =
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
    )

fun lenientFormatArgs(
    template: String,
    vararg args: Any?,
): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] =
            if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        StringBuilder(arg.javaClass.name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString()
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                    StringBuilder("<").append(objectToString).append(" threw ")
                        .append(e.javaClass.name).append(">").toString()
                }
            }
    }
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun scaleAlpha(
    color: Long,
    alpha: Float,
) = when {
    alpha.isNaN() -> color
    alpha >= 1f -> color
    else -> ColorBits.withAlpha(color, ColorBits.alpha(color) * alpha)
}

fun readPrimitiveField(
    reader: ProtoReader,
    type: ProtoFieldType,
    utf8Mode: Int,
): Any? {
    when (type.ordinal) {
        0 -> return Double.fromBits((reader as ArrayProtoReader).readFixed64())
        1 -> return Float.fromBits((reader as ArrayProtoReader).readFixed32())
        2 -> return (reader as ArrayProtoReader).readVarint64()
        3 -> return (reader as ArrayProtoReader).readVarint64()
        4 -> return (reader as ArrayProtoReader).readVarint32()
        5 -> return (reader as ArrayProtoReader).readFixed64()
        6 -> return (reader as ArrayProtoReader).readFixed32()
        7 -> return reader.readBool()
        8 -> {
            var text = ""
            if (utf8Mode != 1) {
                if (utf8Mode != 2) {
                    return reader.readBytes()
                }
                // Strict mode validates the UTF-8 while decoding.
                val arrayReader = reader as ArrayProtoReader
                val size = arrayReader.readVarint32()
                if (size > 0) {
                    val limit = arrayReader.limit
                    val position = arrayReader.position
                    if (size <= limit - position) {
                        val buffer = arrayReader.buffer
                        text = Utf8Codec.decoder.decodeUtf8(buffer, position, size)
                        arrayReader.position += size
                        return text
                    }
                }
                if (size != 0) {
                    if (size <= 0) {
                        throw ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                    }
                    throw ProtoParseException.truncated()
                }
            } else {
                val arrayReader = reader as ArrayProtoReader
                val size = arrayReader.readVarint32()
                if (size > 0) {
                    val limit = arrayReader.limit
                    val position = arrayReader.position
                    if (size <= limit - position) {
                        text = String(arrayReader.buffer, position, size, ProtoCharsets.UTF_8)
                        arrayReader.position += size
                        return text
                    }
                }
                if (size != 0) {
                    if (size < 0) {
                        throw ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                    }
                    throw ProtoParseException.truncated()
                }
            }
            return text
        }
        9 -> {
            ErrorThrows.unsupported("readPrimitiveField() cannot handle nested groups.")
            return null
        }
        10 -> {
            ErrorThrows.unsupported("readPrimitiveField() cannot handle embedded messages.")
            return null
        }
        11 -> return reader.readBytes()
        12 -> return (reader as ArrayProtoReader).readVarint32()
        13 -> {
            ErrorThrows.unsupported("readPrimitiveField() cannot handle enums.")
            return null
        }
        14 -> return (reader as ArrayProtoReader).readFixed32()
        15 -> return (reader as ArrayProtoReader).readFixed64()
        16 -> {
            // ZigZag-decoded 32-bit value.
            val value = (reader as ArrayProtoReader).readVarint32()
            return -(value and 1) xor (value ushr 1)
        }
        17 -> {
            // ZigZag-decoded 64-bit value.
            val value = (reader as ArrayProtoReader).readVarint64()
            return -(value and 1L) xor (value ushr 1)
        }
        else -> {
            RuntimeErrors.fail("There is no way to get here, but the compiler thinks otherwise.")
            return null
        }
    }
}

fun reverseAxis(
    offset: Long,
    orientation: AxisOrientation,
): Long =
    when (orientation.ordinal) {
        0 -> Offsets.of(OffsetBits.getX(offset), -OffsetBits.getY(offset))
        1 -> Offsets.of(-OffsetBits.getX(offset), OffsetBits.getY(offset))
        else -> {
            WhenFailures.noWhenBranch()
            0L
        }
    }

fun setUiText(
    view: TextView,
    text: UiText?,
) {
    if (text is LinkedUiText) {
        val linked: UiText = text
        val context: Context = view.context
        view.text = linked.resolve(context)
        view.movementMethod = LinkMovementMethod.getInstance()
        return
    }
    if (text is StyledUiText) {
        val styled: UiText = text
        val context: Context = view.context
        view.text = styled.resolve(context)
        return
    }
    val sequence: CharSequence =
        if (text != null) {
            val context: Context = view.context
            text.resolve(context) ?: ""
        } else {
            ""
        }
    view.text = sequence
}

// Replaces any existing summary marker with a freshly computed one.
fun replaceSummaryMarker(
    points: List<LocationSample>,
    settings: TrackSettings,
    options: SummaryOptions,
): Set<TrackMarker> {
    val markers: MutableSet<TrackMarker> = UiSupport.collectMarkers(points, settings).toMutableSet()
    val iterator = markers.iterator()
    while (iterator.hasNext()) {
        val marker = iterator.next()
        if (marker is SummaryMarker) {
            iterator.remove()
        }
    }
    markers.add(SummaryMarker(SummaryValue.of(SummaryComputer.compute(points, settings, options))))
    return markers.toSet()
}
