/*
 * Packs a small action into a function object so that it can be passed around and run later. The
 * byte kind chooses the action, and first and second are its two operands. Each call to invoke
 * casts the operands to the types its branch needs and runs that branch once. The branches cover
 * many unrelated tasks: trimming a stack of entries, forwarding values and events to callbacks,
 * clearing loading flags, unregistering listeners, interpolating an animated vector path, walking
 * a hashed set, running a regex search and building serial descriptors. Most branches return Unit,
 * and a few return a value to the caller.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.util.lerp

import com.brinefen.shared.peakFinder.ui.PeakFinderActivity
import com.google.android.gms.location.FusedOrientationProviderClient

import kotlin.text.Regex

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The operands are untyped, so a kind paired with operands of the wrong types fails with
 * ClassCastException only when invoke runs. Any kind outside 0 to 28 runs the final else branch,
 * which builds a descriptor.
 */
class ActionRunner2(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {

    /**
     * The flag argument is ignored, so this constructor always builds a kind 0 action that trims
     * the given stack at the given entry.
     */
    constructor(stack: EntryStack, entry: StackEntry, flag: Boolean) : this(stack, entry, 0.toByte())

    /**
     * Most branches return Unit. Kind 6 returns a message string, kind 7 and the else branch
     * return a built descriptor, kind 8 returns what the loader gives, kind 13 returns a node list
     * or null, kind 19 returns true, and kind 27 returns a match or null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                val block = first as EntryStack
                val unsubscribeCallback = second as StackEntry
                // The stack's lock is held so that reading the entries and writing the trimmed
                // list back happen as one step for any other code that locks on it.
                synchronized(block.lock) {
                    // For example, with entries [A, B, C] and B as the given entry, [A] is kept.
                    // If the entry is absent, the whole list is written back unchanged.
                    val entries = block.entries
                    // Keep only the entries that come before the given one
                    entries.updateState(
                        null,
                        (entries.value as Iterable<*>).takeWhile { (it as StackEntry) != unsubscribeCallback }
                    )
                }
                Unit
            }
            1.toByte() -> {
                val receiver = first as NodeController
                val node = second as ControllerNode
                receiver.handle(node)
                Unit
            }
            2.toByte() -> {
                // Kinds 2 and 3 differ only in the option type whose value is passed to the
                // callback.
                val function = first as (Any?) -> Any?
                val it = (second as SelectableOption).value
                function(it)
                Unit
            }
            3.toByte() -> {
                val function = first as (Any?) -> Any?
                val it = (second as ToggleOption).value
                function(it)
                Unit
            }
            4.toByte() -> {
                val guard = first as UsageGuard
                val action = second as PendingAction
                // The action runs only when the counter reads exactly 0 at this moment. Any other
                // count skips it, and nothing here retries it later.
                if ((guard.activeCount as AtomicCounter).get() == 0) {
                    action.invoke()
                }
                Unit
            }
            5.toByte() -> {
                val function2 = first as (Any?) -> Any?
                val entry = second as ListEntry
                // The entry is not passed to the callback directly. It is wrapped in a
                // ListEntrySelected event first.
                function2(ListEntrySelected(entry))
                Unit
            }
            6.toByte() -> {
                // This branch returns a message string instead of Unit. For example, a count of 3
                // gives "Only found 3 digits in a row, but need to parse " followed by the
                // consumer's own description.
                val parser = first as DigitCount
                val bound = second as NumberConsumer
                "Only found ${parser.count} digits in a row, but need to parse ${bound.describeExpected()}"
            }
            7.toByte() -> {
                val serialName = first as String
                val listener = second as TaggedSerializer
                // The descriptor gets no type parameter descriptors. Its elements come from a
                // builder that is given the serializer and the byte 24.
                Descriptors.buildDescriptor(
                    serialName,
                    TaggedKinds.kind,
                    arrayOf<SerialDescriptor>(),
                    TaggedElementsBuilder(listener, 24.toByte())
                )
            }
            8.toByte() -> {
                val context = first as Context
                val string = (second as ResourceRef).id
                // The loader's result is the value of invoke for this kind.
                ResourceLoader.load(context, string)
            }
            9.toByte() -> {
                // When the view is null, the callback is never called, and the branch still
                // returns Unit.
                val view = first as PhotoView?
                val callback = second as (Any?) -> Any?
                view?.let { callback.invoke(it) }
                Unit
            }
            10.toByte() -> {
                val p0 = first as ItemSink
                val p1 = second as QueuedItem
                p0.submit(p1)
                Unit
            }
            11.toByte() -> {
                val receiver = first as ReceiverRegistration
                val listener = second as StateReceiver
                // The receiver is unregistered from the context stored in the registration.
                // Android throws IllegalArgumentException if that receiver is not registered
                // there.
                receiver.context.unregisterReceiver(listener)
                Unit
            }
            12.toByte() -> {
                val tracker = first as OrientationTracker
                // The client is read from the tracker's holder and cast, and updates for this
                // exact listener object are removed.
                val callback = second as com.google.android.gms.location.DeviceOrientationListener
                (tracker.orientationClient.value as FusedOrientationProviderClient).removeOrientationUpdates(callback)
                Unit
            }
            13.toByte() -> {
                val pathValues = first as PathKeyframeValues
                // Any Number stored in the state works here, because it is turned into a Float.
                val progress = ((second as AnimatedFloatState).value as Number).toFloat()
                val keyframes = pathValues.keyframes
                // Last keyframe that has already started, else the first one
                val breakpoint = keyframes.lastOrNull { it.startTime <= progress } ?: keyframes.first()
                // The factor is the progress within the chosen keyframe, measured in units of its
                // duration. For example, with start 100 and duration 200, a progress of 550 gives
                // 2.25, which drops to 0.25 after two loops and stays 0.25 because 2 is even. A
                // progress of 350 gives 1.25, which drops to 0.25 after one loop and becomes 0.75
                // in Reverse mode.
                val factor = run {
                    var progressInOneRange = (progress - breakpoint.startTime) / breakpoint.duration
                    // With a repeat count of 0, no wrapping happens, so the factor can be above 1,
                    // or negative before the first keyframe starts. Later steps clamp that.
                    if (breakpoint.repeatCount != 0) {
                        var nMirrorRepeats = 0
                        // Because the test is > and not >=, an exact 2.0 stops at 1.0 after one
                        // loop and does not wrap to 0.
                        while (progressInOneRange > 1f) {
                            progressInOneRange -= 1f
                            nMirrorRepeats++
                        }
                        if (breakpoint.repeatMode == RepeatBehavior.Reverse && nMirrorRepeats % 2 != 0) {
                            progressInOneRange = 1f - progressInOneRange
                        }
                    }
                    progressInOneRange
                }
                val buckets = (breakpoint.segments as KeyframeSegments).points
                // The segment is chosen from the point before the first one whose fraction reaches
                // the factor. With fractions [0, 0.5, 1], a factor of 0.25 picks points 0 and 1,
                // and 0.75 picks points 1 and 2. If no fraction reaches the factor, the result is
                // -2, which is clamped to 0. The list must hold at least two points.
                var currentStartIndex = buckets.indexOfFirst { it.fraction >= factor } - 1
                if (currentStartIndex < 0) {
                    currentStartIndex = 0
                }
                val currentEndIndex = currentStartIndex + 1
                // The easing is taken from the end point of the segment, not from its start point.
                val easing = buckets[currentEndIndex].easing
                // For example, a factor of 0.25 between fractions 0 and 0.5 gives 0.5. The result
                // is then clamped to the range 0 to 1 before easing.
                var bucketProgress = (factor - buckets[currentStartIndex].fraction) /
                        (buckets[currentEndIndex].fraction - buckets[currentStartIndex].fraction)
                if (bucketProgress < 0f) {
                    bucketProgress = 0f
                }
                val eased = easing.transform(if (bucketProgress > 1f) 1f else bucketProgress)

                // Interpolates two nodes of the same kind; null when the kinds differ
                fun mixPathNodes(a: VectorPathNode, b: VectorPathNode): VectorPathNode? = when (a) {
                    is RelativeMoveToNode -> if (b is RelativeMoveToNode) RelativeMoveToNode(
                        lerp(a.dx, b.dx, eased),
                        lerp(a.dy, b.dy, eased)
                    ) else {
                        // Each branch interpolates every coordinate of two nodes of the same type
                        // by eased. Both arc branches instead copy isMoreThanHalf and
                        // isPositiveArc from a. When the types differ, the failure check is called
                        // and the branch yields null. A CloseNode is returned as is, and any other
                        // node type throws.
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is MoveToNode -> if (b is MoveToNode) MoveToNode(
                        lerp(a.x, b.x, eased),
                        lerp(a.y, b.y, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeLineToNode -> if (b is RelativeLineToNode) RelativeLineToNode(
                        lerp(a.dx, b.dx, eased),
                        lerp(a.dy, b.dy, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is LineToNode -> if (b is LineToNode) LineToNode(
                        lerp(a.x, b.x, eased),
                        lerp(a.y, b.y, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeHorizontalToNode -> if (b is RelativeHorizontalToNode) RelativeHorizontalToNode(
                        lerp(a.dx, b.dx, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is HorizontalToNode -> if (b is HorizontalToNode) HorizontalToNode(
                        lerp(a.x, b.x, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeVerticalToNode -> if (b is RelativeVerticalToNode) RelativeVerticalToNode(
                        lerp(a.dy, b.dy, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is VerticalToNode -> if (b is VerticalToNode) VerticalToNode(
                        lerp(a.y, b.y, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeCurveToNode -> if (b is RelativeCurveToNode) RelativeCurveToNode(
                        lerp(a.dx1, b.dx1, eased),
                        lerp(a.dy1, b.dy1, eased),
                        lerp(a.dx2, b.dx2, eased),
                        lerp(a.dy2, b.dy2, eased),
                        lerp(a.dx3, b.dx3, eased),
                        lerp(a.dy3, b.dy3, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is CurveToNode -> if (b is CurveToNode) CurveToNode(
                        lerp(a.x1, b.x1, eased),
                        lerp(a.y1, b.y1, eased),
                        lerp(a.x2, b.x2, eased),
                        lerp(a.y2, b.y2, eased),
                        lerp(a.x3, b.x3, eased),
                        lerp(a.y3, b.y3, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeReflectiveCurveToNode -> if (b is RelativeReflectiveCurveToNode) RelativeReflectiveCurveToNode(
                        lerp(a.dx1, b.dx1, eased),
                        lerp(a.dy1, b.dy1, eased),
                        lerp(a.dx2, b.dx2, eased),
                        lerp(a.dy2, b.dy2, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is ReflectiveCurveToNode -> if (b is ReflectiveCurveToNode) ReflectiveCurveToNode(
                        lerp(a.x1, b.x1, eased),
                        lerp(a.y1, b.y1, eased),
                        lerp(a.x2, b.x2, eased),
                        lerp(a.y2, b.y2, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeQuadToNode -> if (b is RelativeQuadToNode) RelativeQuadToNode(
                        lerp(a.dx1, b.dx1, eased),
                        lerp(a.dy1, b.dy1, eased),
                        lerp(a.dx2, b.dx2, eased),
                        lerp(a.dy2, b.dy2, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is QuadToNode -> if (b is QuadToNode) QuadToNode(
                        lerp(a.x1, b.x1, eased),
                        lerp(a.y1, b.y1, eased),
                        lerp(a.x2, b.x2, eased),
                        lerp(a.y2, b.y2, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeReflectiveQuadToNode -> if (b is RelativeReflectiveQuadToNode) RelativeReflectiveQuadToNode(
                        lerp(a.dx, b.dx, eased),
                        lerp(a.dy, b.dy, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is ReflectiveQuadToNode -> if (b is ReflectiveQuadToNode) ReflectiveQuadToNode(
                        lerp(a.x, b.x, eased),
                        lerp(a.y, b.y, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is RelativeArcToNode -> if (b is RelativeArcToNode) RelativeArcToNode(
                        lerp(a.horizontalRadius, b.horizontalRadius, eased),
                        lerp(a.verticalRadius, b.verticalRadius, eased),
                        lerp(a.theta, b.theta, eased),
                        a.isMoreThanHalf,
                        a.isPositiveArc,
                        lerp(a.startDx, b.startDx, eased),
                        lerp(a.startDy, b.startDy, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    is ArcToNode -> if (b is ArcToNode) ArcToNode(
                        lerp(a.horizontalRadius, b.horizontalRadius, eased),
                        lerp(a.verticalRadius, b.verticalRadius, eased),
                        lerp(a.theta, b.theta, eased),
                        a.isMoreThanHalf,
                        a.isPositiveArc,
                        lerp(a.startX, b.startX, eased),
                        lerp(a.startY, b.startY, eased)
                    ) else {
                        StateChecks.fail("start and stop path nodes have different types"); null
                    }
                    else -> if (a == CloseNode) CloseNode else throw NoWhenBranchMatchedException()
                }

                // The nodes are paired by position. Nodes beyond the length of the shorter list
                // are dropped.
                val startNodes = buckets[currentStartIndex].nodes as List<*>
                val endNodes = buckets[currentEndIndex].nodes as List<*>
                val count = minOf(startNodes.size, endNodes.size)
                val mixed = ArrayList<VectorPathNode>(count)
                for (i in 0 until count) {
                    val startNode = startNodes[i]
                    val endNode = endNodes[i] as VectorPathNode
                    // This return leaves invoke itself, so one mismatched pair makes the whole
                    // kind 13 result null.
                    mixed.add(mixPathNodes(startNode as VectorPathNode, endNode) ?: return null)
                }
                mixed
            }
            14.toByte() -> {
                val launchInfo = first as PeakFinderLaunchInfo
                val peakFinderOpener = second as MutableValueHolder<Any?>
                // The holder gets PeakFinderAvailable(false) or PeakFinderUnavailable, chosen only
                // by the isAvailable flag.
                peakFinderOpener.value = if (launchInfo.isAvailable) {
                    PeakFinderAvailable(false)
                } else {
                    PeakFinderUnavailable
                }
                Unit
            }
            15.toByte() -> {
                val activity = first as PeakFinderActivity
                val selection = second as MutableValueHolder<Any?>
                // The selection is cleared first. The delegate is then told about the exit before
                // the activity is finished.
                selection.value = null
                activity.peakFinderNavigationDelegate.onExit()
                activity.finish()
                Unit
            }
            16.toByte() -> {
                val callback = first as (Any?) -> Any?
                val finderIsLoadingProperty = second as MutableValueHolder<Boolean?>
                // The loading flag is set to false before CloseRequested reaches the callback.
                finderIsLoadingProperty.value = false
                callback(CloseRequested)
                Unit
            }
            17.toByte() -> {
                val callback = first as (Any?) -> Any?
                val peak = second as Peak
                callback(peak)
                Unit
            }
            18.toByte() -> {
                val directionFiltersItemCallback = first as (Any?) -> Any?
                val item = second as DirectionFilterItem
                val range = item.range
                // Only the range's start and end are passed on. The item itself is not.
                directionFiltersItemCallback(DirectionRangeSelected(range.start, range.end))
                Unit
            }
            19.toByte() -> {
                val scope = first as EventScope
                val event = second as EventEnvelope
                (scope.sink as EventSink).send(event.payload)
                // This is the only branch that returns true, which it does after sending the
                // payload.
                true
            }
            20.toByte() -> {
                val holder = first as CallbackHolder
                // The holder's callback is replaced, not added to. The cast to a two-argument
                // function is unchecked.
                holder.onChange = second as (Any?, Any?) -> Any?
                Unit
            }
            21.toByte() -> {
                val dispatcher = first as EventDispatcher
                val item = second as ResultItem
                dispatcher.onEvent.invoke(ResultItemOpened(item))
                Unit
            }
            22.toByte() -> {
                val dispatcher = first as EventDispatcher
                val isLoadingProperty = second as MutableValueHolder<Boolean?>
                // As in kind 16, the loading flag is cleared before the dismiss event is
                // dispatched.
                isLoadingProperty.value = false
                dispatcher.onEvent.invoke(DismissEvent)
                Unit
            }
            23.toByte() -> {
                val snapshot = first as ValueSnapshot
                val target = second as MutableValueHolder<Any?>
                // The current snapshot value is copied into the target holder.
                target.value = snapshot.value
                Unit
            }
            24.toByte() -> {
                val callback = first as (Any?) -> Any?
                val status = second as AvailabilityStatus
                // Success is matched by type. The other three statuses are matched by equality,
                // and any other status throws NoWhenBranchMatchedException.
                callback(
                    when (status) {
                        is Success -> ShowAvailable
                        RequiresUpdate -> ShowUpdateRequired
                        Unsupported -> ShowUnsupported
                        UnknownError -> ShowUnknownError
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                Unit
            }
            25.toByte() -> {
                val function = first as (Any?) -> Any?
                val it = (second as ToggleState).isEnabled
                // The current state is inverted. For example, isEnabled = true sends
                // SetEnabled(false).
                function(SetEnabled(!it))
                Unit
            }
            26.toByte() -> {
                val set = first as HashedElementSet
                val acceptValue = second as ElementConsumer
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata Long holds 8 control bytes, one per slot. Words 0 through size - 2
                // are visited, and with fewer than 2 words nothing is read.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // A group before the last visited word covers 8 slots. At index ==
                            // lastIndex, (0).inv() ushr 31 is 1, so the group covers 7 slots. With
                            // 3 words, word 0 yields 8 slots and word 1 yields 7 slots, and then
                            // the loop stops.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // A control byte below 0x80 marks a used slot
                                if ((slot and 0xffL) < 128L) {
                                    // Element positions follow the control bytes. For example,
                                    // group 2 and byte 5 give element 21.
                                    acceptValue.accept(elements[(index shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the last visited group has fewer than 8 slots, so the loop ends
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            27.toByte() -> {
                val input = first as Regex
                val text = second as String
                val startIndex = 0

                // The search always starts at index 0 of the text through the Java Pattern
                // matcher. The result wraps the matcher when a match is found and is null
                // otherwise.
                val nativeMatcher = input.toPattern().matcher(text)
                if (nativeMatcher.find(startIndex)) MatchResultNative(nativeMatcher, text) else null
            }
            28.toByte() -> {
                val function = first as (Any?) -> Any?
                val it = second as GridEntry
                function(GridEntrySelected(it))
                Unit
            }
            else -> {
                // Any kind not handled above lands here. It builds a descriptor with no type
                // parameters, and the builder is given the serializer and the byte 0.
                val serialName = first as String
                val serializer = second as WrapperSerializer
                Descriptors.buildDescriptor(
                    serialName,
                    WrapperKinds.kind,
                    arrayOf<SerialDescriptor>(),
                    WrapperElementsBuilder(serializer, 0.toByte())
                )
            }
        }
    }
}
