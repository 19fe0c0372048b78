/*
 * Suspension state for Fetcher.get: keeps the resumed value in result, sets the sign bit of label
 * to mark a resumption, and re-enters get with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public int label;
    public final Fetcher owner;
    public Object result;

    public FetchContinuation3(Fetcher fetcher, Continuation continuation2) {
        super(continuation2);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.get(null, this);
    }
}
