/*
 * Suspension state for AppSettingsStore.handle. On resume the result is kept in pendingInput,
 * label gets its sign bit set, and handle is re-entered with this continuation, its return passed
 * straight back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation16 extends ContinuationImpl {
    public Object pendingInput;
    public int label;
    public final AppSettingsStore owner;

    public ResultContinuation16(AppSettingsStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingInput = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(this);
    }
}
