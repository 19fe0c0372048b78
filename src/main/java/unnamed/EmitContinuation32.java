/*
 * Saved suspend state for PreferenceFlowMapper.emit, where the result and label of the paused call
 * are kept between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public EmitContinuation32(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label tells emit that this is a resumption, so it reuses this
        // object's state.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
