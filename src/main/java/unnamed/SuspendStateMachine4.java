package unnamed;

public final class SuspendStateMachine4 extends Continuation3 {
    public final ActivityLoadUseCase owner;
    public TaggedHolder request;
    public int label;
    public Object result;

    public SuspendStateMachine4(ActivityLoadUseCase owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so load continues from the saved state instead of
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
