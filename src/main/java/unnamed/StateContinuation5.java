/*
 * Coroutine continuation for PushSettingsRepository.awaitDeviceInfo. It keeps a repository
 * reference in L$0 across suspension, and on resume it stores the result, sets the label's sign
 * bit and re-enters awaitDeviceInfo.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation5 extends ContinuationImpl {
    public PushSettingsRepository L$0;
    public Object result;
    public int label;
    public final PushSettingsRepository this$0;

    public StateContinuation5(PushSettingsRepository pushSettingsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = pushSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.awaitDeviceInfo(this);
    }
}
