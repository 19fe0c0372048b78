/*
 * Carries the suspended state of Loader.load: owner is the loader to re-enter, savedLoader and
 * savedLock keep locals, label holds the resume point and result the resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation8 extends ContinuationImpl {
    public Loader savedLoader;
    public kotlinx.coroutines.sync.Mutex savedLock;
    public final Loader owner;
    public int label;
    public Object result;

    public ResultContinuation8(Loader loader, Continuation continuation3) {
        super(continuation3);
        this.owner = loader;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls load again with this continuation, whose flagged label marks a resume.
        return this.owner.load(this);
    }
}
