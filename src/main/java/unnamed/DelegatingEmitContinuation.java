/*
 * Resumption object for DelegatingCollector.emit built on the standard ContinuationImpl.
 * invokeSuspend stores the resumed result, sets label's top bit (0x80000000, the same bit as
 * Integer.MIN_VALUE) and re-enters emit with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingEmitContinuation extends ContinuationImpl {
    public final DelegatingCollector collector;
    public int label;
    public Object result;

    public DelegatingEmitContinuation(DelegatingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
