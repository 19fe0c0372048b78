/*
 * Continuation for MapSource.run: on resume it stores the value in result, sets the top bit of
 * state and calls run again with itself. The items, previousItems and itemMap fields are only
 * declared here.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MapContinuation2 extends ContinuationImpl {

    public List items;
    public List previousItems;
    public LinkedHashMap itemMap;
    public Object result;
    public int state;
    public final MapSource source;

    public MapContinuation2(final MapSource source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        final Object run = this.source.run(this);
        // A suspension marker passes straight back so that the caller suspends too; any other
        // value is boxed through ResultBoxing.boxResult before it is returned.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return ResultBoxing.boxResult(run);
    }
}
