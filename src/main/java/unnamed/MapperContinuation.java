/*
 * Continuation for StateMapper.map: on resume it stores the value in result, sets the top bit of
 * label and calls map again with a null first argument and itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MapperContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateMapper mapper;

    public MapperContinuation(final StateMapper mapper, final Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object run = this.mapper.map(null, this);
        // COROUTINE_SUSPENDED is returned unchanged; other results are boxed by
        // ResultBoxing.boxResult.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return ResultBoxing.boxResult(run);
    }
}
