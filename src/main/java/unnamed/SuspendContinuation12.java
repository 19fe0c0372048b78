/*
 * Kotlin coroutine continuation for SuspendHost.resolveActivityConflict. Its fields carry the
 * call's result and state from one suspension to the next resumption, and each resume re-enters
 * that host method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public final SuspendHost host;
    public Object result;
    public int resumeState;
    public long offsetX;
    public long offsetY;
    public boolean hasResult;
    public boolean isActive;
    public int index;

    public SuspendContinuation12(SuspendHost paramAverageController, Continuation paramContinuation)
    {
        super(paramContinuation);
        host = paramAverageController;
    }

    @Override
    public final Object invokeSuspend(Object paramObject)
    {
        result = paramObject;
        // Setting the sign bit of the label marks this continuation as being resumed, so the
        // re-entered suspend method restores its saved state instead of starting fresh.
        resumeState |= Integer.MIN_VALUE;
        return host.resolveActivityConflict(null, 0L, 0L, this);
    }
}
