/*
 * Continuation for the suspend function BitFlags.collectState; on resumption it records the result
 * and re-enters collectState with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateContinuation extends ContinuationImpl {
    public FlowBox flow;
    public ByteModeEmitter owner;
    public Object result;
    public int state;

    public CoroutineStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object resultIn) {
        this.result = resultIn;
        // Sets the sign bit, the Kotlin convention that tells collectState it is being resumed and
        // is not on a fresh call.
        this.state = this.state | 0x80000000;
        return BitFlags.collectState(null, this);
    }
}
