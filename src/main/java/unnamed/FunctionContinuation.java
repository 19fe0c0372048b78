/*
 * Carries the suspended state of SuspendHelper.execute between resumptions: label records the
 * resume point, savedValue and savedBlock keep locals, and result takes the value resumed with.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunctionContinuation extends ContinuationImpl {
    public Object savedValue;
    public Function2 savedBlock;
    public int label;
    public Object result;

    public FunctionContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so execute can reuse this object.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(null, null, null, this);
    }
}
