/*
 * Drives a fling scroll by running an animation on an AnimState through AnimationRunner.
 * flingDecay and flingTo each pass a fresh FloatHolder to DeltaStep, along with the target and
 * callback. After the run, the holder's value is subtracted to give the unconsumed remainder in
 * AnimOutcome. applyScrollDelta scrolls by one delta and cancels the animation when the target
 * falls short. mainAxisComponent and reverseAxis read or negate one component of a packed Long
 * offset, chosen by the orientation's ordinal.
 */
@file:JvmName("ScrollFlingHelpers")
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
import androidx.compose.animation.core.AnimationSpec

suspend fun flingDecay(
    target: ScrollTarget,
    distance: Float,
    state: AnimState,
    spec: DecaySpec,
    onConsumed: (Float) -> Unit,
): AnimOutcome {
    val consumed = FloatHolder()
    // The flag passed to animateDecay is true only when the state's current value is nonzero.
    val sequential = (state.currentValue() as Number).toFloat() != 0.0f
    AnimationRunner.animateDecay(state, spec, sequential, DeltaStep(distance, consumed, target, onConsumed, 0.toByte()))
    // For example, a distance of 300 with 240 consumed returns 60.
    return AnimOutcome(distance - consumed.value, state)
}

// Scrolls by the delta and cancels the animation when the target could not consume all of it.
fun applyScrollDelta(
    scope: AnimScope,
    target: ScrollTarget,
    onConsumed: (Float) -> Unit,
    delta: Float,
) {
    // A CancellationException from scrollBy counts as 0 consumed and cancels the animation.
    val consumed =
        try {
            target.scrollBy(delta)
        } catch (e: CancellationException) {
            scope.cancelAnimation()
            0.0f
        }
    onConsumed(consumed)
    // For example, a delta of 10 with 9.6 consumed leaves 0.4, so the animation goes on; with 9
    // consumed it leaves 1.0, so the animation is cancelled.
    if (abs(delta - consumed) > 0.5f) {
        scope.cancelAnimation()
    }
}

suspend fun flingTo(
    target: ScrollTarget,
    animationTarget: Float,
    stepTarget: Float,
    state: AnimState,
    spec: AnimationSpec,
    onConsumed: (Float) -> Unit,
): AnimOutcome {
    val consumed = FloatHolder()
    // This is read before animateTo so that coerceToTarget can compare the end value against the
    // start.
    val initialValue = (state.currentValue() as Number).toFloat()
    val sequential = (state.currentValue() as Number).toFloat() != 0.0f
    AnimationRunner.animateTo(state, animationTarget, spec, sequential, DeltaStep(stepTarget, consumed, target, onConsumed, 1.toByte()))
    val coerced = coerceToTarget((state.currentValue() as Number).toFloat(), initialValue)
    // The remainder is taken from animationTarget, not from the stepTarget given to DeltaStep. For
    // example, 500 with 480 consumed gives 20.
    val remaining = animationTarget - consumed.value
    return AnimOutcome(remaining, AnimStates.copyWith(state, 0.0f, coerced, 29))
}

fun mainAxisComponent(
    offset: Long,
    orientation: AxisOrientation,
): Float =
    when (orientation.ordinal) {
        // Ordinal 0 reads Y and ordinal 1 reads X.
        0 -> OffsetBits.getY(offset)
        1 -> OffsetBits.getX(offset)
        else -> {
            throw NoWhenBranchMatchedException()
            0.0f
        }
    }

fun reverseAxis(
    offset: Long,
    orientation: AxisOrientation,
): Long =
    when (orientation.ordinal) {
        // Negates the same component that mainAxisComponent reads for that ordinal. For example,
        // with ordinal 0, (3, 4) becomes (3, -4).
        0 -> Offsets.of(OffsetBits.getX(offset), -OffsetBits.getY(offset))
        1 -> Offsets.of(-OffsetBits.getX(offset), OffsetBits.getY(offset))
        else -> {
            throw NoWhenBranchMatchedException()
            0L
        }
    }
