/*
 * Suspension state for SourceLoader.load, saving a long, a String, a LoadRequest and a double
 * across suspension, along with the result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation5 extends ContinuationImpl {
    public long B$0;
    public String L$0;
    public LoadRequest L$1;
    public double D$0;
    public Object result;
    public int label;
    public final SourceLoader this$0;

    public LoadContinuation5(SourceLoader sourceLoader, Continuation continuation3) {
        super(continuation3);
        this.this$0 = sourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls load again with 0, null and 0.0 for its first three parameters and this object
        // last as the continuation.
        return this.this$0.load(0L, null, 0.0d, this);
    }
}
