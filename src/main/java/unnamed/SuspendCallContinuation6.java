/*
 * Suspension state for GattConnection.requestMtu, saving a short and a MutexOwner across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation6 extends ContinuationImpl {
    public short B$0;
    public MutexOwner L$0;
    public Object result;
    public int label;
    public final GattConnection this$0;

    public SuspendCallContinuation6(GattConnection gattConnection, Continuation continuation3) {
        super(continuation3);
        this.this$0 = gattConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit, keeping its lower bits, then calls requestMtu again with 0 and
        // this object as the continuation.
        return this.this$0.requestMtu(0, this);
    }
}
