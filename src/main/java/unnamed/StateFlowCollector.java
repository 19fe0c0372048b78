package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollector extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateFlow2 flow;

    public StateFlowCollector(StateFlow2 stateFlow, Continuation continuation) {
        super(continuation);
        this.flow = stateFlow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells emit this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
