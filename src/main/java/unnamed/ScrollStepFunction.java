/*
 * Runs once for each animation step while scrolling toward item index. If the item is not yet at
 * its target, it takes the animated value, clamps it so it does not pass itemOffset, and scrolls
 * only by the part not yet applied. That amount is tracked in offsetNeeded. The animation stops
 * when a scroll falls short, when the value passes the velocity threshold, or when shouldStop
 * holds. After two or more counted steps, it can also jump closer with snapToItem. When the item
 * is at its target, it throws TargetItemFoundException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class ScrollStepFunction implements Function1 {
    public final ScrollableItemState state;
    public final int index;
    public final float itemOffset;
    public final MutableFloatState offsetNeeded;
    public final FlagHolder2 activeState;
    public final boolean isBackward;
    public final float velocityThreshold;
    public final CounterHolder velocityBuffer;
    /**
     * Stored as a byte, so only the low 8 bits of the given int are kept (−128..127).
     */
    public final byte maxStepDistance;
    public final int safeMargin;
    /**
     * Its value is cast to FlagHolder and placed in the thrown exception.
     */
    public final FlowBox bounds;

    public ScrollStepFunction(ScrollableItemState state, int index, float itemOffset, MutableFloatState offsetNeeded, FlagHolder2 activeState, boolean isBackward, float velocityThreshold, CounterHolder velocityBuffer, int maxStepDistance, int safeMargin, FlowBox bounds) {
        this.state = state;
        this.index = index;
        this.itemOffset = itemOffset;
        this.offsetNeeded = offsetNeeded;
        this.activeState = activeState;
        this.isBackward = isBackward;
        this.velocityThreshold = velocityThreshold;
        this.velocityBuffer = velocityBuffer;
        this.maxStepDistance = (byte) maxStepDistance;
        this.safeMargin = safeMargin;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object p) {
        StateSnapshot snapshot = (StateSnapshot) p;
        ScrollableItemState state = this.state;
        int i = this.index;
        // Checked before scrolling. When already at target, the scroll step is skipped and only
        // the stop and target checks below run.
        boolean atTarget = ScrollTargetChecks.isAtTarget(state, i);
        FlagHolder2 activeState = this.activeState;
        boolean isBackward = this.isBackward;
        int j = this.safeMargin;
        if (!atTarget) {
            float target = this.itemOffset;
            float current;
            // Clamps toward itemOffset. With itemOffset 100, a current value of 140 gives 100 and
            // a value of 60 gives 60. For itemOffset ≤ 0 the clamp is mirrored and takes the
            // larger value.
            if (target > 0.0F) {
                current = ((Number) snapshot.value.getValue()).floatValue();
                if (!(current > target)) {
                    target = current;
                }
            } else {
                current = ((Number) snapshot.value.getValue()).floatValue();
                if (!(current < target)) {
                    target = current;
                }
            }
            MutableFloatState offsetNeeded = this.offsetNeeded;
            // offsetNeeded holds the amount already scrolled, so only the new part is applied.
            // Example: target 60 with 45 applied scrolls by 15.
            float delta = target - offsetNeeded.value;
            float consumed = state.scrollBy(delta);
            if (!ScrollTargetChecks.isAtTarget(state, i) && !ScrollTargetChecks.shouldStop(isBackward, state, i, j)) {
                // A short scroll means the list could not move the full delta. The animation is
                // cancelled, the active flag is cleared, and the method returns before the stop
                // check.
                if (delta != consumed) {
                    snapshot.cancelAnimation();
                    activeState.value = false;
                    return Unit.INSTANCE;
                }
                // Recorded only after the full delta was consumed.
                offsetNeeded.value += delta;
                float threshold = this.velocityThreshold;
                // Backward steps cancel when the animated value goes above the threshold; forward
                // steps cancel when it goes below its negative.
                if (isBackward) {
                    if (((Number) snapshot.value.getValue()).floatValue() > threshold) {
                        snapshot.cancelAnimation();
                    }
                } else if (((Number) snapshot.value.getValue()).floatValue() < -threshold) {
                    snapshot.cancelAnimation();
                }
                int count = this.velocityBuffer.value;
                byte maxStep = this.maxStepDistance;
                if (isBackward) {
                    // Example: target 20, first visible 5 and maxStep 10 give 15 > 10, so the list
                    // snaps to item 10.
                    if (count >= 2 && i - state.firstVisibleItemIndex() > maxStep) {
                        state.snapToItem(i - maxStep, 0);
                    }
                } else if (count >= 2 && state.lastVisibleItemIndex() - i > maxStep) {
                    state.snapToItem(maxStep + i, 0);
                }
            }
        }

        // Ends by snapping the target item to offset safeMargin, clearing the active flag and
        // cancelling the animation.
        if (ScrollTargetChecks.shouldStop(isBackward, state, i, j)) {
            state.snapToItem(i, j);
            activeState.value = false;
            snapshot.cancelAnimation();
            return Unit.INSTANCE;
        }
        if (ScrollTargetChecks.isAtTarget(state, i)) {
            int offset = state.itemOffset(i);
            // Leaves through an exception that carries the item's current offset and the bounds
            // value, not through a return.
            throw new TargetItemFoundException(offset, (FlagHolder) this.bounds.value);
        }
        return Unit.INSTANCE;
    }
}
