package unnamed;

public final class ResumableCall2 extends Continuation3 {
    public Object result;
    public int resultState;
    public final ResumableOwner owner;

    public ResumableCall2(ResumableOwner owner, Continuation3 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
