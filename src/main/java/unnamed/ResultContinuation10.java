package unnamed;

import kotlin.Result;

public final class ResultContinuation10 extends Continuation3 {
    public LoadSource source;
    public ResultOwner pendingOwner;
    public Object result;
    public int label;
    public final ResultOwner owner;

    public ResultContinuation10(ResultOwner resultOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = resultOwner;
    }

    /**
     * Marks label as resumed and re-enters load. The suspension marker passes through unboxed, and
     * any other value is wrapped as a Result, so the caller sees success or failure.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.load(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Result.box_impl(result);
    }
}
