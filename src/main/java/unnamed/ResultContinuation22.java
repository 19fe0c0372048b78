/*
 * Continuation that keeps the resource name and the last result while
 * MapStyleRepository.fetchRawResourceResponse is suspended; resuming re-enters that method with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation22 extends ContinuationImpl {
    public String resourceName;
    public Object result;
    public int stateIndex;
    public final MapStyleRepository owner;

    public ResultContinuation22(MapStyleRepository mapStyleRepository, Continuation continuation) {
        super(continuation);
        this.owner = mapStyleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks stateIndex as a resume for the re-entered call.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.fetchRawResourceResponse((String) null, this);
    }
}
