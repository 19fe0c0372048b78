/*
 * Holds the suspended state of SharedFlowCollector.emit so it can be resumed. When the awaited
 * value arrives, invokeSuspend stores it in result, sets the sign bit of labelBits and calls emit
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {

    public int labelBits;

    public Object result;
    public final SharedFlowCollector owner;

    public EmitContinuation6(SharedFlowCollector file, Continuation continuation) {
        super(continuation);
        this.owner = file;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The set sign bit marks this frame as one being resumed, so emit continues from its
        // stored label instead of building a new frame.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
