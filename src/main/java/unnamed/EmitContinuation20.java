/*
 * Continuation for PreferenceFlowMapper's suspending emit: it stores the value it is resumed with,
 * sets the sign bit of labelBits so emit sees a resumed call, and calls emit again, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation20 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PreferenceFlowMapper mapper;

    public EmitContinuation20(PreferenceFlowMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
