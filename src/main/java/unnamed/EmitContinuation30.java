/*
 * Suspension frame for TransformingCollector.emit. On resume it stores the value, sets the sign
 * bit of its state word and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation30 extends ContinuationImpl {
    public EmitContinuation30(TransformingCollector gaTransformingCollector,
            Continuation continuation2) {
        super(continuation2);
        this.owner = gaTransformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public Object value;
    public int state;
    public final TransformingCollector owner;
}
