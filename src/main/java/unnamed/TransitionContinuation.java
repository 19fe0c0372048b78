/*
 * Continuation for the suspending MutexHolder.withLock. It keeps the flow state and collector
 * across suspension points, and resuming re-enters withLock on the same holder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitionContinuation extends ContinuationImpl {
    public MutexOwner flowState;
    public final MutexHolder owner;
    public SuspendLambdaBase collector;
    public Object result;
    public int state;

    public TransitionContinuation(MutexHolder mutexHolder, Continuation continuation) {
        super(continuation);
        this.owner = mutexHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption so withLock reuses this object; result holds the resumed
        // value.
        this.state |= 0x80000000;
        return this.owner.withLock(null, this);
    }
}
