/*
 * Holds one data field that is read according to the type byte. The secondary constructors pick
 * the container, and the concrete methods that read data cast it to the type they expect, so a
 * call on a node of another type fails with ClassCastException. One group walks source-info trees
 * and appends stack-trace frames to the ArrayList in data. Another fills a GradientState from a
 * TypedArray and computes its colors and stops. Others memoize measured placeables per index, run
 * queued actions, and track a transfer's status around the abstract performTransfer.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaCodecInfo
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Objects

/**
 * Base class whose behaviour depends on [type]; [data] holds the state used by that type.
 */
abstract class SourceNode(
    var data: Any?,
    val type: Byte
) : HostContext, ValueFlow, SourceInfoCollector, ValueList, TransferTarget {
    /**
     * Chooses the data container from the type byte: 7 gives an IntObjectCache, 9 a GradientState,
     * 10 a LinkedHashSet, 11 a bare Any, and 12 the result of ViewLayoutHelper.stateOf(false).
     * Every other value gives a new ArrayList, which addChildInfo and the list-reading methods
     * rely on.
     */
    constructor(type: Byte) : this(if (type == 7.toByte()) {
        IntObjectCache()
    } else if (type == 9.toByte()) {
        GradientState()
    } else if (type == 10.toByte()) {
        LinkedHashSet<Any>()
    } else if (type == 11.toByte()) {
        Any()
    } else if (type == 12.toByte()) {
        ViewLayoutHelper.stateOf(false)
    } else ArrayList<Any?>(), type)

    /**
     * Rejects a null host before storing it with type 1; dispatchDetach later reads this host back
     * from data.
     */
    constructor(host: MeasurementHost?) : this(Preconditions.checkNotNull(host), 1)

    /**
     * Looks up the codec capabilities for the mime string. A null result caught by requireNonNull,
     * or any other RuntimeException, is rethrown as CodecCapabilitiesException carrying the mime,
     * and the capabilities are stored with type 5.
     */
    @Throws(CodecCapabilitiesException::class)
    constructor(mediaCodecInfo: MediaCodecInfo, str: String) : this(
        try {
            Objects.requireNonNull(mediaCodecInfo.getCapabilitiesForType(str))
        } catch (e: RuntimeException) {
            throw CodecCapabilitiesException("Unable to get CodecCapabilities for mime: $str", e)
        },
        5
    )

    /**
     * Leaves data null, so any method that casts data fails until data is assigned.
     */
    constructor(type: Byte, flag: Boolean) : this(null, type)

    /**
     * Stores the given source as data under type 13.
     */
    constructor(source: NodeSource) : this(source, 13)

    abstract fun addEntry(entry: ListEntry)

    @Throws(IOException::class)
    abstract fun performTransfer(yieldFrame: SourceNode, transferState: TransferState)

    abstract fun setDelegate(delegate: DelegateTarget)

    abstract fun reset()

    abstract fun finish()

    abstract fun getChildren(): List<Any?>

    abstract fun createSnapshot(i: Long, i2: Int, i3: Int, i4: Int): IndexedKeyStore

    abstract fun getSnapshot(): Any?

    abstract fun getEntry(index: Int): ListEntry

    abstract fun getValue(): Any?

    abstract fun copy(): SourceNode

    abstract fun getGroupKey(key: SourceKey): Int

    abstract fun createLambda(delegate: DelegateTarget): Function1<Any?, Any?>

    abstract fun applyUpdate(update: ValueUpdate)

    abstract fun setValue(value: Any?)

    abstract fun getSourceInfo(key: SourceKey): ItemFilter

    abstract fun addAll(values: Iterable<*>)

    /**
     * Searches the tree under sourceInfo for the entry matching sourceInfo2, records a frame for
     * each level on the path, and returns whether a match was found.
     */
    open fun matchChild(i: Int, sourceInfo: RouteInfo, sourceInfo2: Any?): Boolean {
        val items = sourceInfo.getItems()
        // Leaf case: a disabled entry matches any target and records its frame with the caller's
        // index i.
        if (items == null) {
            if (!sourceInfo.isEnabled()) {
                addChildInfo(i, sourceInfo, null)
                return true
            }
            val duration = sourceInfo.getDuration()
            val key = sourceInfo.getCount()
            if (sourceInfo2 is Int) {
                val intValue = sourceInfo2
                // Matches when the Int lies in the half-open range from duration to count, or
                // equals both when they are equal. For example, duration 3 and count 5 match 3 and
                // 4 but not 5, while a 5..5 range matches only 5.
                val matched = duration <= intValue && intValue < key || duration == key && duration == intValue
                if (matched) {
                    addChildInfo(sourceInfo.getKey(), sourceInfo, null)
                }
                return matched
            }
        } else {
            val size = items.size
            // Scans children in order and stops at the first match, so later children are never
            // visited.
            for (index in 0 until size) {
                val binding = items[index]
                if (binding is SourceKey) {
                    if (binding == sourceInfo2) {
                        addChildInfo(sourceInfo.getKey(), sourceInfo, binding)
                        return true
                    }
                } else {
                    // Children must be SourceKey or RouteInfo; anything else throws
                    // IllegalStateException.
                    if (binding !is RouteInfo) {
                        throw IllegalStateException("Unexpected child source info $binding")
                    }
                    // The recursive call records the deeper frames first, so frames end up in data
                    // innermost first, followed by this level's frame with the matched child.
                    if (matchChild(i, binding, sourceInfo2)) {
                        addChildInfo(sourceInfo.getKey(), sourceInfo, binding)
                        return true
                    }
                }
            }
        }
        // Reached when an enabled leaf gets a non-Int target or the scan finds nothing; no frame
        // is recorded.
        return false
    }

    /**
     * Appends one ComposeStackTraceFrame for index i to the ArrayList in data, so the node must
     * have been built with a list type.
     */
    open fun addChildInfo(i: Int, sourceInfo: RouteInfo?, sourceInfo2: Any?) {
        var parsed: ParsedSourceInfo? = null
        if (sourceInfo != null) {
            val title = sourceInfo.getTitle()
            // A null or empty title, or a null sourceInfo, leaves parsed null and yields a frame
            // with neither parsed info nor a count.
            if (title != null && title.isNotEmpty()) {
                parsed = try {
                    SourceInfoParser.parse(title)
                } catch (e: SourceInfoParseException) {
                    SentryLogcatAdapter.e("ComposeInternal", e.reason, e)
                    null
                }
            }
        }
        val lx: ComposeStackTraceFrame
        if (parsed != null) {
            if (sourceInfo2 == null) {
                lx = ComposeStackTraceFrame(i, parsed, null)
            } else {
                // Counts the composable calls that come before sourceInfo2 among sourceInfo's
                // children; if sourceInfo2 is not among them, every child is counted.
                var num2 = 0
                val items = sourceInfo?.getItems()
                if (items != null) {
                    val size = items.size
                    for (index in 0 until size) {
                        val obj = items[index]
                        if (obj == sourceInfo2) {
                            break
                        }
                        // Each child is resolved through toSourceInfo, so a child that is neither
                        // SourceKey nor RouteInfo throws here.
                        val child = toSourceInfo(obj)
                        if (child != null
                            && (child.getKey() == -127 || child.getKey() == 0 && obj is SourceKey && getGroupKey(obj) == -127)
                            && child.getTitle() == null
                        ) {
                            // Groups without their own source info count the composable calls among their children
                            val item2s = child.getItems()
                            if (item2s != null) {
                                val size1 = item2s.size
                                for (index1 in 0 until size1) {
                                    val info = toSourceInfo(item2s[index1])
                                    if (info != null) {
                                        val info2 = info.getTitle()
                                        // The prefix test is case-sensitive. For example, the
                                        // children [a child titled "C...", a qualifying untitled
                                        // group with two "C..." children, sourceInfo2] give a
                                        // count of 3.
                                        if (info2 != null && info2.startsWith("C", false)) {
                                            num2++
                                        }
                                    }
                                }
                            }
                        } else if (child != null) {
                            val title3 = child.getTitle()
                            if (title3 != null && title3.startsWith("C", false)) {
                                num2++
                            }
                        }
                    }
                }
                lx = ComposeStackTraceFrame(i, parsed, num2)
            }
        } else {
            lx = ComposeStackTraceFrame(i, null, null)
        }
        (data as ArrayList<Any?>).add(lx)
    }

    /**
     * Fills the colors and stops of the [GradientState] held in [data] and returns it.
     */
    open fun computeGradient(): GradientState {
        // Requires data to be a GradientState; its arrays are filled in place and the same object
        // is returned, so callers share it.
        val b: GradientState = data as GradientState

        val isReversed = b.reversed

        // Set the start and end colors
        if (!isReversed) {
            b.colors[0] = b.endColor
            b.colors[1] = b.startColor
            b.colors[2] = b.startColor
            b.colors[3] = b.endColor
        } else {
            b.colors[0] = b.startColor
            b.colors[1] = b.startColor
            b.colors[2] = b.endColor
            b.colors[3] = b.endColor
        }

        // Set the position of each point in the gradient
        if (!isReversed) {
            // Forward stops center a band of width intensity around 0.5, clamped to 0..1, with
            // dropoff widening the outer edges and 0.001 keeping the inner stops apart. For
            // example, intensity 0.2 and dropoff 0.5 give 0.15, 0.3995, 0.6005, 0.85.
            b.stops[0] = Math.max((1f - b.intensity - b.dropoff) / 2f, 0f)
            b.stops[1] = Math.max((1f - b.intensity - 0.001f) / 2f, 0f)
            b.stops[2] = Math.min((b.intensity + 1f + 0.001f) / 2f, 1f)
            b.stops[3] = Math.min((b.intensity + 1f + b.dropoff) / 2f, 1f)
        } else {
            // Reversed stops start at 0 and end at 1. For example, intensity 0.2 and dropoff 0.5
            // give 0, 0.2, 0.7, 1.
            b.stops[0] = 0f
            b.stops[1] = Math.min(b.intensity, 1f)
            b.stops[2] = Math.min(b.intensity + b.dropoff, 1f)
            b.stops[3] = 1f
        }
        return b
    }

    /**
     * Copies each attribute present in the TypedArray into the GradientState in data, leaves
     * absent ones unchanged, then returns copy().
     */
    open fun applyAttributes(array: TypedArray): SourceNode? {
        val b = data as GradientState
        if (array.hasValue(3)) {
            b.isStartAnchored = array.getBoolean(3, b.isStartAnchored)
        }
        if (array.hasValue(0)) {
            b.isEndAnchored = array.getBoolean(0, b.isEndAnchored)
        }
        if (array.hasValue(1)) {
            // The fraction is clamped to 0..1 and written into the alpha byte while the RGB bits
            // are kept; for example, 0.3 gives alpha 76 (0x4C).
            val f = Math.min(1.0f, Math.max(0.0f, array.getFloat(1, 0.3f)))
            b.endColor = ((f * 255.0f).toInt() shl 24) or (b.endColor and 0xFFFFFF)
        }
        if (array.hasValue(11)) {
            val f = Math.min(1.0f, Math.max(0.0f, array.getFloat(11, 1.0f)))
            b.startColor = ((f * 255.0f).toInt() shl 24) or (0xFFFFFF and b.startColor)
        }
        if (array.hasValue(7)) {
            // Negative durations and repeat delays throw IllegalArgumentException, whereas a
            // negative dropoff, intensity or ratio is reported and makes the method return null.
            val k = array.getInt(7, b.durationMs.toInt()).toLong()
            if (k < 0L) {
                throw IllegalArgumentException("Given a negative duration: $k")
            }
            b.durationMs = k
        }
        if (array.hasValue(14)) {
            b.repeatCount = array.getInt(14, b.repeatCount)
        }
        if (array.hasValue(15)) {
            val k2 = array.getInt(15, b.repeatDelayMs.toInt()).toLong()
            if (k2 < 0L) {
                throw IllegalArgumentException("Given a negative repeat delay: $k2")
            }
            b.repeatDelayMs = k2
        }
        if (array.hasValue(16)) {
            b.repeatMode = array.getInt(16, b.repeatMode)
        }
        if (array.hasValue(5)) {
            val i = array.getInt(5, b.tileMode)
            // Only 1, 2 and 3 are kept; any other value becomes 0.
            b.tileMode =
                if (i != 1) if (i != 2) if (i != 3) 0 else 3 else 2 else 1
        }
        if (array.hasValue(17)) {
            // Only the value 1 sets reversed; 0, 2 or any other number clears it.
            b.reversed =
                array.getInt(17, if (b.reversed) 1 else 0) == 1
        }
        if (array.hasValue(6)) {
            val f2 = array.getFloat(6, b.dropoff)
            if (f2 < 0.0f) {
                // Returning null here leaves every attribute applied so far already written to the
                // GradientState.
                ErrorReporter.reportInvalidValue(f2, "Given invalid dropoff value: ")
                return null
            }
            b.dropoff = f2
        }
        if (array.hasValue(9)) {
            // Dimensions are read as pixel sizes, and negative results throw.
            val width = array.getDimensionPixelSize(9, b.widthPx)
            if (width < 0) {
                throw IllegalArgumentException("Given invalid width: $width")
            }
            b.widthPx = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, b.heightPx)
            if (height < 0) {
                throw IllegalArgumentException("Given invalid height: $height")
            }
            b.heightPx = height
        }
        if (array.hasValue(13)) {
            val f3 = array.getFloat(13, b.intensity)
            if (f3 < 0.0f) {
                ErrorReporter.reportInvalidValue(f3, "Given invalid intensity value: ")
                return null
            }
            b.intensity = f3
        }
        if (array.hasValue(19)) {
            val f4 = array.getFloat(19, b.widthRatio)
            if (f4 < 0.0f) {
                ErrorReporter.reportInvalidValue(f4, "Given invalid width ratio: ")
                return null
            }
            b.widthRatio = f4
        }
        if (array.hasValue(10)) {
            val f5 = array.getFloat(10, b.heightRatio)
            if (f5 < 0.0f) {
                ErrorReporter.reportInvalidValue(f5, "Given invalid height ratio: ")
                return null
            }
            b.heightRatio = f5
        }
        if (array.hasValue(18)) {
            b.rotation = array.getFloat(18, b.rotation)
        }
        return copy()
    }

    @Throws(TransferException::class)
    open fun transfer(source: SourceNode) {
        val state = data as TransferState
        state.progress = 0L
        state.total = 0L
        state.status = 2
        try {
            performTransfer(source, state)
            state.status = 1
        } catch (e: TransferException) {
            state.status = 1
            throw e
        } catch (e: Exception) {
            state.status = 1
            throw TransferException(e)
        }
    }

    /**
     * Returns the placeables for item i, measuring each measurable with constraints only on the
     * first request. The cache key is i alone, so later calls with other constraints get the
     * stored list.
     */
    open fun getCachedList(measurer: LazyItemMeasurer, i: Int, constraints: Long): List<*> {
        val cache = data as IntObjectCache
        val list = cache.get(i) as List<*>?
        if (list != null) {
            return list
        }
        val measurables = measurer.getPlaceablesForItem(i)
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        for (i2 in 0 until size) {
            // Each measurable must be a MeasurableItem, or the cast throws.
            placeables.add((measurables[i2] as MeasurableItem).measure(constraints))
        }
        cache.set(i, placeables)
        return placeables
    }

    /**
     * Executes every PendingAction in the LinkedHashSet in insertion order.
     */
    open fun runAll(obj: Any) {
        val iterator = (data as LinkedHashSet<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingAction).execute()
        }
    }

    open fun handleChild(i: Int, o: Any?, o1: ItemFilter, obj: Any?) {
        // Only an empty slot records a frame, with no matched child; any other value is ignored.
        if (o != ComposeEmptySlots.EMPTY) {
            return
        }
        addChildInfo(i, o1, null)
    }

    /**
     * Resolves a child entry: a SourceKey is looked up via getSourceInfo, a RouteInfo is returned
     * as is, and anything else throws IllegalStateException.
     */
    open fun toSourceInfo(obj: Any?): RouteInfo? {
        if (obj is SourceKey) {
            return getSourceInfo(obj)
        }
        if (obj is RouteInfo) {
            return obj
        }
        throw IllegalStateException("Unexpected child source info $obj")
    }

    open fun onBind(stateKey: StateKey?) {
    }

    override fun getStateMachine(): StateMachine? {
        throw NullPointerException()
    }

    open fun onReset() {
    }

    /**
     * Requires a MeasurementHost in data, as stored by the host constructor; its worker is passed
     * to MeasurementHost.requireComponent before it is told to detach.
     */
    open fun dispatchDetach() {
        val worker = (data as MeasurementHost).worker
        MeasurementHost.requireComponent(worker)
        worker.dispatchDetach()
    }

    override fun getScope(): HostScope? {
        throw NullPointerException()
    }

    override fun getContext(): Context? {
        throw NullPointerException()
    }

    override fun getClock(): Clock? {
        throw NullPointerException()
    }

    override fun getNode(): HostWorker? {
        throw NullPointerException()
    }

    /**
     * Type 4 renders its list as values=[...], or as an empty string when the list is empty; other
     * types use the default Object form.
     */
    override fun toString(): String {
        return when (type.toInt()) {
            4 -> {
                val builder = StringBuilder()
                val values = data as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(values.toTypedArray().contentToString())
                }
                builder.toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Returns data itself cast to a list, so callers see and change the node's own list.
     */
    override fun getItems(): List<Any?> {
        return data as List<Any?>
    }

    override fun isEmpty(): Boolean {
        val values = data as List<*>
        // A list holding only one constant ValueEntry also counts as empty; the cast requires that
        // first element to be a ValueEntry.
        return values.isEmpty() || values.size == 1 && (values[0] as ValueEntry).isConstant()
    }
}
