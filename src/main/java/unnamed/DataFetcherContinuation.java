/*
 * Holds the state of a suspended DataFetcher.fetch call across its suspension (L$0 and L$1) and
 * re-enters fetch with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataFetcherContinuation extends ContinuationImpl {
    public DataFetcher L$0;
    public ResultHolder L$1;
    public Object result;
    public int label;
    public final DataFetcher this$0;

    public DataFetcherContinuation(DataFetcher fetcher, Continuation completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit before handing this object back to fetch.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
