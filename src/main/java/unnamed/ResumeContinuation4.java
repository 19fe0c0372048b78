package unnamed;

public final class ResumeContinuation4 extends Continuation3 {
    public Object first;
    public Object result;
    public int resultState;
    public final OwnerHolder owner;

    public ResumeContinuation4(OwnerHolder owner, Continuation3 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
