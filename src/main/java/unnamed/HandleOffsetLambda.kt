/*
 * One Function1 object computes a per-phase value for an enter/exit transition of the owning
 * StateImpl, with mode choosing which value. In every mode, position holds the packed full
 * IntSize. The phase's ordinal picks the case: 0 is the enter phase, 2 the exit phase, and 1 gets
 * the plain size or a zero offset. Any other ordinal throws NoWhenBranchMatchedException. Results
 * are boxed IntSize or IntOffset values rebuilt from packed longs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Mode 0 yields the size for a transition phase, mode 1 the alignment offset
 * and any other mode the slide offset.
 */
class HandleOffsetLambda(
    @JvmField val owner: StateImpl,
    @JvmField val position: Long,
    @JvmField val mode: Byte
) : LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Stays at the packed zero, which is offset (0, 0), for every case that has no offset to
        // apply.
        var offset = 0L
        when (mode.toInt()) {
            0 -> {
                var size = position
                val ordinal = (p1 as TransitionPhase).ordinal
                // Ordinal 0 applies the enter size transform and ordinal 2 the exit one; ordinal 1
                // returns position unchanged, as does a phase whose transition has no changeSize.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val changeSize = owner.exit.data.changeSize
                        if (changeSize != null) {
                            // The transform receives the full size, and its packed result replaces
                            // it.
                            size = (changeSize.sizeTransform.invoke(IntSize(size)) as IntSize).packedValue
                        }
                    }
                } else {
                    val changeSize = owner.enter.data.changeSize
                    if (changeSize != null) {
                        size = (changeSize.sizeTransform.invoke(IntSize(size)) as IntSize).packedValue
                    }
                }
                return IntSize(size)
            }

            1 -> {
                val phase = p1 as TransitionPhase
                // An offset is produced only when both alignments exist and differ; otherwise the
                // result is the zero offset.
                if (owner.currentAlignment != null && owner.targetAlignment() != null &&
                    owner.currentAlignment != owner.targetAlignment()
                ) {
                    val ordinal = phase.ordinal
                    // Only ordinal 2 yields an offset here; ordinals 0 and 1 keep zero, so this
                    // mode never reads the enter data.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val changeSize = owner.exit.data.changeSize
                        if (changeSize != null) {
                            val fullSize = position
                            val targetSize =
                                (changeSize.sizeTransform.invoke(IntSize(fullSize)) as IntSize).packedValue
                            val target = owner.targetAlignment()!!
                            val direction = ContentDirection.Ltr
                            // The offset is the shift between where the target and the current
                            // alignment place the transformed size inside the full size, with
                            // layout direction fixed to left-to-right.
                            val targetOffset = target.align(fullSize, targetSize, direction)
                            val current = owner.currentAlignment!!
                            offset = (IntOffset(targetOffset) - IntOffset(current.align(fullSize, targetSize, direction))).packedValue
                        }
                    }
                }
                return IntOffset(offset)
            }

            else -> {
                val phase = p1 as TransitionPhase
                val enterSlide = owner.enter.data.slide
                // Both slide offsets are computed from the full size before the phase is checked,
                // although at most one is returned.
                val enterOffset = if (enterSlide != null) {
                    (enterSlide.offsetTransform.invoke(IntSize(position)) as IntOffset).packedValue
                } else 0L
                val exitSlide = owner.exit.data.slide
                val exitOffset = if (exitSlide != null) {
                    (exitSlide.offsetTransform.invoke(IntSize(position)) as IntOffset).packedValue
                } else 0L
                val ordinal = phase.ordinal
                // Ordinal 0 returns the enter slide offset, ordinal 2 the exit slide offset, and
                // ordinal 1 stays at zero.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        offset = exitOffset
                    }
                } else {
                    offset = enterOffset
                }
                return IntOffset(offset)
            }
        }
    }
}
