/*
 * Drives scrolling along one axis for a scroll state. performFling runs a fling inside the state's
 * scroll scope while the dragging flag is raised. dispatchScroll turns a packed offset into a
 * single-axis velocity, then either hands it to the optional scrollable or runs it directly.
 * dispatchNestedScroll shares a delta with the nested-scroll parent before and after this node
 * consumes its own part. toFloatComponent and fromFloatToOffset treat x as the high 32 bits and y
 * as the low 32 bits of a packed Long, and sign flips apply whenever reverseScrolling is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

internal class ScrollController(
    var scrollState: ScrollState,
    var scrollable: TimedRunner?,
    var flingBehavior: ValueProcessor,
    var orientation: Orientation,
    var reverseScrolling: Boolean,
    var scrollParent: NestedScrollConnector,
    val overscrollEffect: OverscrollEffect,
    val scrollDispatcher: ScrollDispatcher,
) : ScrollHandler {

    /**
     * This is true only while performFling runs. The finally block clears it even when the fling
     * throws or is cancelled.
     */
    private var dragging: Boolean = false

    private var state: Byte = 1

    private var scrollPhase: NestedScrollSource = DownloadUtils.defaultLoader

    private val scrollBridge = ScrollBridge(controller = this)

    private val consumeCallback = DispatchFunction1(this, 7.toByte())

    suspend fun performFling(velocity: Long): Velocity {
        // flingBlock receives this ref and may overwrite it, and whatever it holds afterwards is
        // returned. If nothing writes to it, the input velocity comes back unchanged.
        val remainingVelocity = MutableLongRef().apply { value = velocity }
        dragging = true
        try {
            runWithContext(interactionMode = InteractionMode.Default, flingBlock(this, remainingVelocity, velocity, null))
        } finally {
            dragging = false
        }
        return Velocity(remainingVelocity.value)
    }

    /**
     * Follows the manual suspend convention: it returns COROUTINE_SUSPENDED when the work
     * suspends, and Unit otherwise.
     */
    fun dispatchScroll(offset: Long, source: Boolean, continuation: SuspendLambdaBase): Any? {
        if (source && flingBehavior is RegionStyleSource.Companion) {
            return Unit
        }
        // The component across the axis is zeroed. For example, with vertical orientation, (4, 9)
        // becomes (0, 9).
        val velocity = Velocity(offset).let {
            if (orientation == Orientation.Horizontal) it.copy(y = 0.0f) else it.copy(x = 0.0f)
        }
        val scrollState = ActivityRestoreSync(this, null)
        val scrollable = scrollable
        // this.scrollState here is the property, because the local scrollState above refers to the
        // handler. The scrollable is used only if the state can move in at least one direction.
        if (scrollable != null && (this.scrollState.canScrollForward() || this.scrollState.canScrollBackward())) {
            val result = scrollable.runWithTimeout(velocity, scrollState, continuation)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }
        val handler = ActivityRestoreSync(scrollState.input as ScrollController, continuation)
        handler.offset = velocity
        val result = handler.invokeSuspend(Result.success(Unit))
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * @return The amount of scroll consumed
     */
    fun dispatchNestedScroll(scrollSource: NestedScrollSource, scrollDelta: Long, source: Int): Long {
        // 0L is the packed form of (0, 0), because the bits of 0f are all zero, so a missing
        // parent consumes nothing.
        val previousPreConsumed = scrollParent.parentNode?.resolve()
            ?.preScroll(source, scrollDelta) ?: 0L
        val scrollAvailableAfterPreScroll =
            (Offset(scrollDelta) - Offset(previousPreConsumed)).packedValue
        val consumedBeforeAnyOverscroll = reverseOffsetIfNeeded(
            Offset(scrollAvailableAfterPreScroll).let {
                if (orientation == Orientation.Horizontal) it.copy(y = 0.0f) else it.copy(x = 0.0f)
            }.packedValue
        )
        // Example, vertical orientation without reversal: a delta of (0, 10) with the parent
        // pre-consuming (0, 3) leaves (0, 7). If convertDelta returns 5, actualConsumed is (0, 5)
        // and (0, 2) is left for postScroll. A parent taking those 2 makes the result (0, 10).
        // With reversal, the sign is flipped before convertDelta and flipped back afterwards, so
        // the consumed amount matches the caller's direction.
        val actualConsumed = reverseOffsetIfNeeded(
            fromFloatToOffset(
                scrollSource.convertDelta(
                    toFloatComponent(consumedBeforeAnyOverscroll)
                )
            )
        )
        if (overscrollEffect.isAttached) {
            overscrollEffect.requireOwner().notifyScrollChanged()
        }
        val scrollLeftAfterConsumed = (Offset(scrollAvailableAfterPreScroll) - Offset(actualConsumed)).packedValue
        val afterPostScroll = scrollParent.parentNode?.resolve()
            ?.postScroll(source, actualConsumed, scrollLeftAfterConsumed) ?: 0L

        // The result is the total taken by all three stages: the parent before, this node, and the
        // parent after.
        return (Offset(previousPreConsumed) + Offset(actualConsumed) + Offset(afterPostScroll)).packedValue
    }

    /**
     * Reverses the offset based on the state of [reverseScrolling].
     */
    fun reverseOffsetIfNeeded(offset: Long): Long {
        // Both components are negated.
        return if (reverseScrolling) (Offset(offset) * -1.0f).packedValue else offset
    }

    fun reverseFloatIfNeeded(value: Float): Float {
        return if (reverseScrolling) value * -1f else value
    }

    fun toFloatComponent(source: Long): Float {
        // Horizontal reads the high 32 bits and vertical reads the low 32 bits, reinterpreted as a
        // Float.
        val delta = if (orientation == Orientation.Horizontal) (source shr 32).toInt() else (source and 0xFFFFFFFFL).toInt()
        return Float.fromBits(delta)
    }

    fun fromFloatToOffset(value: Float): Long {
        // -0f also compares equal to 0f, so it returns 0L here as well.
        if (value == 0f) {
            return 0L
        }
        return if (orientation == Orientation.Horizontal) {
            value.toRawBits().toLong() shl 32 or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        } else {
            0f.toRawBits().toLong() shl 32 or (value.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    private suspend fun runWithContext(
        interactionMode: InteractionMode,
        function: suspend CoroutineScope.() -> Unit,
    ) {
        scrollState.scroll(interactionMode, SuspendActionLambda2(this, function, null, 16.toByte()))
    }

    /**
     * Returns the component along [orientation] if the offset's angle leans towards that axis, else 0.
     */
    fun pickDominantComponent(offset: Long): Float {
        val x = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        val y = Float.fromBits((offset shr 32).toInt())
        // atan2(|x|, |y|) is at least π/4 exactly when |x| ≥ |y|. For example, x = 3 and y = 3
        // gives π/4, and x = 1 and y = 3 gives about 0.32.
        val angle = atan2(abs(x), abs(y))
        return if (orientation == Orientation.Vertical && angle >= PI / 4) {
            x
        } else if (orientation == Orientation.Horizontal && angle < PI / 4) {
            y
        } else {
            0f
        }
    }

}
