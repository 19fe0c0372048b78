package unnamed;

import java.util.List;

public final class SuspendContinuation16 extends tb3 {
    public ActivityStore flow;
    public List collected;
    public Object result;
    public int label;
    public final ActivityStore owner;

    public SuspendContinuation16(ActivityStore owner, tb3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ActivityStore.load(this.owner, null, this);
    }
}
