/*
 * Continuation frame for DelegatingCollector.emit that holds the resumed result and a label. On
 * resume it sets the label's high bit and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation10 extends ContinuationImpl {
    public final DelegatingCollector owner;
    public Object result;
    public int label;

    public FlowEmitContinuation10(DelegatingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
