/*
 * Continuation state for RemoteConfigFetcher.fetch. Resuming records the result, sets the top bit
 * of label, and calls fetch again with 0, null and this object. A COROUTINE_SUSPENDED answer is
 * passed on unchanged, and any other answer goes through ResultBoxing.boxResult. The other public
 * fields are mutable slots that this class only declares.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation8 extends ContinuationImpl {
    public long timeMillis;
    public Function1 block;
    public RemoteConfigFetcher instance;
    public Track3 element;
    public Object pending;
    public Object current;
    public FetchSession session;
    public FetchRequest request;
    public int index;
    public Object result;
    public int label;
    public final RemoteConfigFetcher fetcher;

    public SuspendResultContinuation8(RemoteConfigFetcher remoteConfigFetcher, Continuation continuation3) {
        super(continuation3);
        this.fetcher = remoteConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objK = this.fetcher.fetch(0L, null, this);
        return objK == CoroutineSingletons.COROUTINE_SUSPENDED ? objK : ResultBoxing.boxResult(objK);
    }
}
