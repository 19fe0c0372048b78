/*
 * Continuation that keeps the locals of a suspending static call and re-enters that call with
 * itself on resumption.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StaticStateMachineContinuation extends ContinuationImpl {
    /**
     * The object, float, long and int slots below keep the call's locals alive across a
     * suspension.
     */
    public qy0 L$0;
    public td2 L$1;
    public Function1 L$2;
    public mhl L$3;
    public c2e L$4;
    public float F$0;
    public float F$1;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;

    public StaticStateMachineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this continuation as the only non-null argument; the flagged label marks
        // it as a resumption.
        return r9g.g(null, null, null, null, this);
    }
}
