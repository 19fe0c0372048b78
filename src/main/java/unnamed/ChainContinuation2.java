/*
 * Continuation frame for ChainProcessor.process. Its fields keep the suspended call's state, and
 * invokeSuspend stores the resumed result, then calls process again with null arguments and itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation2 extends ContinuationImpl {
    public int labelBits;
    public SourceState sourceState;
    public int resultBits;
    public Object result;
    public TargetState targetState;
    public final ChainProcessor owner;

    public ChainContinuation2(ChainProcessor processor, Continuation continuation3) {
        super(continuation3);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
