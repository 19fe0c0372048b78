/*
 * A flow collector that keeps the first emitted value in a shared Ref and ends collection at once,
 * so the caller can read that value from the Ref afterwards.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ByteModeEmitter implements FlowCollector {
    public final byte mode;
    public final Ref.ObjectRef sink;

    public ByteModeEmitter(Ref.ObjectRef routeRequest, byte mode) {
        this.mode = mode;
        this.sink = routeRequest;
    }

    // Stores the emitted value and stops the collection.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both mode values behave the same; the abort names this collector as its owner, so the
        // abort can be told apart from other failures.
        switch (this.mode) {
            case (byte) 0:
                this.sink.element = obj;
                throw new AbortFlowException(this);
            default:
                this.sink.element = obj;
                throw new AbortFlowException(this);
        }
    }
}
