package unnamed;

public final class SuspendResultContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final SheetCombiner owner;

    public SuspendResultContinuation4(SheetCombiner sheetCombiner, Continuation2 continuation) {
        super(continuation);
        this.owner = sheetCombiner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.combine(null, this);
    }
}
