/*
 * Holds the suspended state of ValueCollector.collect so the call can resume later. On resumption
 * it stores the result, sets the sign bit of label and re-enters collect with itself, following
 * the usual Kotlin coroutine state-machine pattern.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector owner;

    public CollectContinuation(ValueCollector owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
