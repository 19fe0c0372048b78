/*
 * Holds the suspended state of a call to discoverServices2 on a GattConnection. When resumed, it
 * stores the result, sets the sign bit of label and calls discoverServices2 again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public byte spilledByte;
    public int spilledInt0;
    public int spilledInt1;
    public Object result;
    public int label;
    public final GattConnection connection;

    public SuspendStateMachine3(GattConnection gattConnection, Continuation continuation2) {
        super(continuation2);
        this.connection = gattConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.discoverServices2(0, this);
    }
}
