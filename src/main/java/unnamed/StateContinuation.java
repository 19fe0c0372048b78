/*
 * Holds the locals of StateOperations.process (map, index, size) so that call can suspend and
 * later resume through invokeSuspend.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public Map map;
    public int index;
    public int size;
    public Object result;
    public int label;

    public StateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin convention for marking a continuation as resumed
        // before process is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return StateOperations.process(null, 0, this);
    }
}
