/*
 * Holds the suspended state of TypedHolder2.persistAndSync: a label, a list, a SyncSnapshot and
 * the resumed result. When ContinuationImpl resumes it, the result is stored, label's sign bit is
 * set and persistAndSync is re-entered with this continuation and null for its other arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public int label;
    public List items;
    public SyncSnapshot snapshot;
    public Object result;
    public final TypedHolder2 owner;

    public FetchContinuation2(TypedHolder2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return this.owner.persistAndSync(null, null, null, this);
    }
}
