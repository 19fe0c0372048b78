/*
 * Suspension frame for ActivityLoadUseCase.execute. It keeps the value it was resumed with and a
 * state word, and on resume it calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationBoolean  extends ContinuationImpl {
    public Object first;

    public ContinuationBoolean(
            ActivityLoadUseCase localUserActivityLoadUseCase, Continuation continuation) {
        super(continuation);
        this.owner = localUserActivityLoadUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object p0) {
        this.value = p0;
        // The sign bit marks the state word, so execute can tell a resumed frame from a first
        // call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

    public Object value;
    public int state;
    public final ActivityLoadUseCase owner;
}
