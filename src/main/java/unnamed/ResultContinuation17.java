/*
 * Resumes a suspended IntentProcessor.handleIntent call, keeping the processor it was created for
 * and slots for the repository, intent, result and state.
 */
package unnamed;

import android.content.Intent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation17 extends ContinuationImpl {
    public IntentProcessor repository;
    public Intent intent;
    public Object result;
    public int stateFlags;
    public final IntentProcessor source;

    public ResultContinuation17(IntentProcessor intentProcessor, Continuation continuation) {
        super(continuation);
        this.source = intentProcessor;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of stateFlags, and then re-enters
        // handleIntent with this continuation, passing null as its first argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.handleIntent(null, this);
    }
}
