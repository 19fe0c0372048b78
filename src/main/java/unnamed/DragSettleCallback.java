/*
 * Callback that an animation calls with each AnimationStep: it reads the step's current value and
 * passes the part not yet applied on to a scroll handler and an onDelta callback. The running
 * total lives in the shared FloatHolder `consumed`, so each call only handles the change since the
 * last call. The `kind` byte picks between two modes. Kind 0 forwards deltas through
 * SettleMath.dispatchDelta and stops once the value's magnitude reaches `bound`. Any other kind
 * calls scrollBy directly and stops as soon as the scroll takes less than it was offered.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragSettleCallback implements Function1 {
    public final byte kind;
    public final float bound;
    /**
     * Running total already handed on. It is read and written on every call, so one holder must
     * belong to one animation.
     */
    public final FloatHolder consumed;
    public final ScrollHandler scrollHandler;
    public final Function1 onDelta;

    public DragSettleCallback(float bound, FloatHolder consumed, ScrollHandler scrollHandler, Function1 onDelta, byte kind) {
        this.kind = kind;
        this.bound = bound;
        this.consumed = consumed;
        this.scrollHandler = scrollHandler;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Function1 onDelta = this.onDelta;
        ScrollHandler scrollHandler = this.scrollHandler;
        FloatHolder consumed = this.consumed;
        float bound = this.bound;
        AnimationStep step = (AnimationStep) o;
        switch (kind) {
            case 0:
                {
                    // Magnitudes are compared so the same test works whether `bound` is positive
                    // or negative.
                    float current = Math.abs(((Number) step.value.getValue()).floatValue());
                    float limit = Math.abs(bound);
                    AnimatedValue value = step.value;
                    // Worked case below the bound: bound=100, consumed=30, value=50 gives a
                    // dispatched delta of 20, and consumed becomes 50.
                    if (current >= limit) {
                        float clamped = SettleMath.clamp(((Number) value.getValue()).floatValue(), bound);
                        SettleMath.dispatchDelta(step, scrollHandler, onDelta, clamped - consumed.value);
                        step.cancel();
                        // Set after dispatching so the delta above is measured against the
                        // previous total.
                        consumed.value = clamped;
                    } else {
                        SettleMath.dispatchDelta(step, scrollHandler, onDelta, ((Number) value.getValue()).floatValue() - consumed.value);
                        consumed.value = ((Number) value.getValue()).floatValue();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Only the clamped value is offered to the scroll, so a value past the bound
                    // never sends more than the bound allows.
                    float clamped = SettleMath.clamp(((Number) step.value.getValue()).floatValue(), bound);
                    float delta = clamped - consumed.value;
                    float used;
                    try {
                        used = scrollHandler.scrollBy(delta);
                    } catch (CancellationException e) {
                        step.cancel();
                        used = 0.0F;
                    }
                    onDelta.invoke(used);
                    // Stop once the scroll could not take the whole delta or the value was clamped.
                    if (Math.abs(delta - used) > 0.5F || clamped != ((Number) step.value.getValue()).floatValue()) {
                        step.cancel();
                    }
                    // Adds what the scroll actually took, not the offered delta, so an offer that
                    // was only partly used is not counted as done.
                    consumed.value += used;
                    return Unit.INSTANCE;
                }
        }
    }
}
