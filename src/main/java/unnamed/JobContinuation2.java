package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final FolderViewModel owner;

    public JobContinuation2(FolderViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.renameItem(null, null, this);
    }
}
