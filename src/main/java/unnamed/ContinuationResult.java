/*
 * Suspension frame for ResultOwner.process. It holds a callback, the resumed value and a state
 * word.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
    public Function1 callback;

    public ContinuationResult(ResultOwner resultOwner, Continuation continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Resumes by calling process with two null arguments and this frame, and returns whatever
        // process returns, the suspension marker included.
        return this.owner.process(null, null, this);
    }

    public Object value;
    public int state;
    public final ResultOwner owner;
}
