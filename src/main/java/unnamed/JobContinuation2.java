package unnamed;

public final class JobContinuation2 extends Continuation3 {
    public Object result;
    public int resultState;
    public final FolderViewModel owner;

    public JobContinuation2(FolderViewModel owner, Continuation3 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.renameItem(null, null, this);
    }
}
