/*
 * Continuation for r9g.f: on resume it stores the result, sets label's sign bit and re-enters
 * r9g.f with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForF extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationForF(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return r9g.f(null, this);
    }
}
