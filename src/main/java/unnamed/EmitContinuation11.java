/*
 * Continuation frame that resumes SettingsFlowMapper.emit. It stores the resumed result and sets
 * the sign bit of label as the resume marker, then calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowMapper mapper;

    public EmitContinuation11(SettingsFlowMapper settingsFlowMapper, Continuation continuation2) {
        super(continuation2);
        this.mapper = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
