package unnamed;

public final class ContinuationState extends Continuation3 {
    public PreferenceKey step;
    public int label;
    public Object result;
    public int resultState;
    public final ActivityVisibilityLoader owner;

    public ContinuationState(ActivityVisibilityLoader owner, Continuation3 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
