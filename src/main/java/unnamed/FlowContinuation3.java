/*
 * Holds the suspended state of KeyedLoader.load between suspension points; the fields keep its
 * locals and label records where to resume.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation3 extends ContinuationImpl {
    public KeyedLoader state;
    public String name;
    public Function1 transform;
    public ValueSink sink;
    public Object result;
    public int label;
    public final KeyedLoader owner;

    public FlowContinuation3(KeyedLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load that it is being resumed, so it reads its state from
        // this object instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
