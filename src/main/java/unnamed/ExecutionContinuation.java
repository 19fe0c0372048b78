/*
 * Continuation for a suspending ExecutionHost.execute call. It holds the fields that call keeps
 * across suspension. On resumption it stores the result, sets the sign bit of resultState and
 * re-enters execute with two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecutionContinuation
extends ContinuationImpl {
    public StateContainer stateHolder;
    public DataProvider dataSource;
    public Object result;
    public int resultState;
    public final ExecutionHost host;

    public ExecutionContinuation(ExecutionHost executionHost, Continuation continuation3) {
        super(continuation3);
        this.host = executionHost;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        return this.host.execute(null, null, this);
    }
}
