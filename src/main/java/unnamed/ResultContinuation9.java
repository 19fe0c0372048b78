/*
 * Resume frame for ResultSource.fetch: on resume it stores the result, sets label's sign bit and
 * calls fetch again.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation9 extends ContinuationImpl {
    public Object result;

    public final ResultSource source;
    public int label;

    public ResultContinuation9(ResultSource resultSource, Continuation continuation) {
        super(continuation);
        this.source = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.fetch(this);
        // The suspension marker passes through untouched so the caller keeps waiting; any finished
        // value is wrapped by ResultBoxing.boxResult.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBoxing.boxResult(value);
    }
}
