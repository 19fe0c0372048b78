/*
 * Continuation frame for PageSource3.load. It stores the resumed result, sets the high bit of
 * label, and calls load again with itself so the state machine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final PageSource3 owner;

    public SuspendContinuation2(PageSource3 pageSource3, Continuation continuation2) {
        super(continuation2);
        this.owner = pageSource3;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
