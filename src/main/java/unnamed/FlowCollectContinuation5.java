/*
 * Keeps the suspended state of CollectorWrapper.emit between suspensions. When resumed, it stores
 * the result and re-enters emit with itself, passing null for the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorWrapper owner;

    public FlowCollectContinuation5(CollectorWrapper collectorWrapper, Continuation continuation) {
        super(continuation);
        this.owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a continuation being resumed.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
