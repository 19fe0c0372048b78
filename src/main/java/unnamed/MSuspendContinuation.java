package unnamed;

import kotlin.Result;

public final class MSuspendContinuation extends tb3 {
    public int label;
    public final SuspendRunner owner;
    public Object result;
    public Object firstArg;

    /**
     * @param owner The object through which the coroutine is invoked.
     */
    public MSuspendContinuation(SuspendRunner owner, tb3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so run continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.run(null, this);
        if (res == mj3.COROUTINE_SUSPENDED) {
            return res;
        }
        // Only a completed value is boxed; the suspension marker is returned as is.
        return Result.box_impl(res);
    }
}
