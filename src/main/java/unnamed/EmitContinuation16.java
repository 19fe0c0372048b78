package unnamed;

public final class EmitContinuation16 extends tb3 {
    public final SharedFlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation16(SharedFlowCollector flow, sb3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return flow.emit((Object)null, this);
    }
}
