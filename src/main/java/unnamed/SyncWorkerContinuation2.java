package unnamed;

public final class SyncWorkerContinuation2 extends Continuation3 {

    public SyncWorkerContinuation2(OnboardingViewModel onboardingViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so resolveState continues from this continuation's saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveState(null, this);
    }

    public Object result;
    public int label;
    public final OnboardingViewModel owner;
}
