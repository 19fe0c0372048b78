package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendStateMachine extends ContinuationImpl {
    public Mutex state;
    public List results;
    public Object result;
    public int label;

    public SuspendStateMachine(DeferredBatcher deferredBatcher, Continuation continuation) {
        super(continuation);
        this.owner = deferredBatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flush(this);
    }

    public final DeferredBatcher owner;
}
