/*
 * Suspend lambda that takes a drag scope and a packed pointer offset, computes a position along
 * the scroll axis relative to an anchor, and pushes it into the scroll state's offset. invoke
 * copies the offset into a fresh instance and runs its body at once, and the body returns without
 * suspending.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class ScrollOffsetCoroutine extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final ScrollState2 scrollState;
    /**
     * Raw packed offset bits, set by invoke before invokeSuspend reads them.
     */
    public long offset;

    public ScrollOffsetCoroutine(ScrollState2 scrollState, Continuation continuation) {
        super(3, continuation);
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DragScope dragScope = (DragScope) obj;
        ScrollOffsetCoroutine scrollOffsetCoroutine = new ScrollOffsetCoroutine(this.scrollState, (Continuation) obj3);
        // The offset stays packed until invokeSuspend extracts the coordinate it needs.
        scrollOffsetCoroutine.offset = ((Offset3) obj2).packedValue;
        return scrollOffsetCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueEncoder.throwIfFailure(obj);
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        float delta = (this.scrollState.orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (this.offset & 4294967295L)) : this.scrollState.reverseLayout ? this.scrollState.viewport.size() - Float.intBitsToFloat((int) (this.offset >> 32)) : Float.intBitsToFloat((int) (this.offset >> 32))) - this.scrollState.anchor.value();
        ScrollState2 scrollState = this.scrollState;
        // For vertical orientation delta is y; otherwise it is x, or the viewport size minus x
        // under reverseLayout, and the anchor value is always subtracted. For example, reversed
        // horizontal with viewport 100, x 30 and anchor 10 gives 100 - 30 - 10 = 60.
        scrollState.offsetState.update(delta);
        return Unit.INSTANCE;
    }
}
