package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public androidx.datastore.preferences.core.Preferences.Key step;
    public int label;
    public Object result;
    public int resultState;
    public final ActivityVisibilityLoader owner;

    public ContinuationState(ActivityVisibilityLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
