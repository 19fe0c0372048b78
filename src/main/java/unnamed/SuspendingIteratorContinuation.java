/*
 * Continuation for IteratingProcessor.processAll that keeps the mutex, the current entry, the
 * iterator and the target nonce across suspension points. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls processAll again with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingIteratorContinuation extends ContinuationImpl {
    public Mutex L$0;
    public ProcessorEntry L$1;
    public Iterator L$2;
    public long targetNonce;
    public Object result;
    public int label;
    public final IteratingProcessor this$0;

    public SuspendingIteratorContinuation(IteratingProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAll(this);
    }
}
