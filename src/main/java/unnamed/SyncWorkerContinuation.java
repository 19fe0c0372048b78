/*
 * Holds suspended state for the sync worker's doWork. On resumption it stores the incoming value
 * in result, sets the top bit of label, and calls doWork again with this same object.
 */
package unnamed;

import com.brinefen.shared.touren.impl.sync.SyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final SyncWorker worker;
    public int label;

    public SyncWorkerContinuation(SyncWorker syncWorker, Continuation completion) {
        super(completion);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
