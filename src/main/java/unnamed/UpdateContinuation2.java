package unnamed;

import kotlin.jvm.functions.Function1;

public final class UpdateContinuation2 extends Continuation3 {
    public AppDatabase source;
    public Function1 transform;
    public boolean forceRefresh;
    public boolean inTransaction;
    public Object result;
    public int label;

    public UpdateContinuation2(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DatabaseUtils.withTransactionInternal(this, null, false, false, null);
    }
}
