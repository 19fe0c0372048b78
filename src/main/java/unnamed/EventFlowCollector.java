/*
 * Keeps the suspended state of an EventFlow.emit call; resuming stores the incoming result, sets
 * the label's sign bit to mark a resumption and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFlowCollector extends ContinuationImpl {
    public int label;
    public Object result;
    public final EventFlow flow;

    public EventFlowCollector(EventFlow eventFlow, Continuation continuation) {
        super(continuation);
        this.flow = eventFlow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
