package unnamed;

public final class FlowCollectContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final UsageStatsFlowMapper collector;

    public FlowCollectContinuation(UsageStatsFlowMapper usageStatsFlowMapper, Continuation2 continuation) {
        super(continuation);
        this.collector = usageStatsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so emit picks up at the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
