/*
 * Kotlin coroutine continuation for SoundPlayback.playSound. On resumption it stores the delivered
 * value and calls playSound again with itself, so the function continues from label instead of
 * starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendCallContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return SoundPlayback.playSound(null, 0, this);
    }
}
