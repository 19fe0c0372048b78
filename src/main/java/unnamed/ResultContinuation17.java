package unnamed;

import android.content.Intent;

public final class ResultContinuation17 extends Continuation3 {
    public IntentProcessor repository;
    public Intent intent;
    public Object result;
    public int stateFlags;
    public final IntentProcessor source;

    public ResultContinuation17(IntentProcessor intentProcessor, Continuation3 continuation) {
        this.source = intentProcessor;
        super(continuation);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the sign bit of stateFlags. It then calls handleIntent
        // again with a null first argument and this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.handleIntent(null, this);
    }
}
