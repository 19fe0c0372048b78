/*
 * Keeps the state of a suspended ActivityExtKt.awaitContext call and re-enters it with a null
 * first argument and itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResumeContinuation2(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ActivityExtKt.awaitContext(null, this);
    }
}
