/*
 * Continuation for Source.load: it stores each resumed result, sets the top bit of stateLabel, and
 * calls load again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceLoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    /**
     * The source whose load this continuation re-enters.
     */
    public final Source source;

    public SourceLoadContinuation(Source source, CallerContinuation callerContinuation) {
        super(callerContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
