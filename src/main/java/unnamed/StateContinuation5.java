package unnamed;

public final class StateContinuation5 extends Continuation3 {
    public PushSettingsRepository L$0;
    public Object result;
    public int label;
    public final PushSettingsRepository this$0;

    public StateContinuation5(PushSettingsRepository pushSettingsRepository, Continuation3 continuation) {
        super(continuation);
        this.this$0 = pushSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks this as a resumption when awaitDeviceInfo is re-entered with
        // this continuation.
        this.label |= 0x80000000;
        return this.this$0.awaitDeviceInfo(this);
    }
}
