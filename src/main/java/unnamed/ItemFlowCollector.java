/*
 * Keeps the suspended state of a TransformingCollector.emit call; resuming stores the incoming
 * result, sets the label's sign bit to mark a resumption and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemFlowCollector extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector flow;

    public ItemFlowCollector(TransformingCollector builder, Continuation continuation) {
        super(continuation);
        this.flow = builder;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
