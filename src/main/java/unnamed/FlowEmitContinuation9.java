/*
 * Continuation frame for RelayCollector.emit. On resumption it saves the result, sets the sign bit
 * of labelBits and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation9 extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final RelayCollector owner;

    public FlowEmitContinuation9(RelayCollector relay, Continuation continuation2) {
        super(continuation2);
        this.owner = relay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
