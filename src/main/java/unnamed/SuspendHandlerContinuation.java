/*
 * Keeps the state of a suspended SuspendHandler.handle call and re-enters handle with a null first
 * argument and itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendHandlerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Function3Iterator holds the SuspendHandler whose call this object resumes.
     */
    public final SuspendHandler Function3Iterator;

    public SuspendHandlerContinuation(SuspendHandler $container, Continuation $completion) {
        super($completion);
        this.Function3Iterator = $container;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Function3Iterator.handle(null, this);
    }
}
