/*
 * Continuation for EmittingCollector.emit. invokeSuspend saves the resumed value, sets the sign
 * bit of label to mark a resume, and calls emit again with a null value argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation38 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector this$0;

    public EmitContinuation38(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
