/*
 * Continuation frame for EmittingCollector.emit. When resumed, it stores the result, sets the sign
 * bit of labelBits and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation33 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final EmittingCollector owner;

    public EmitContinuation33(EmittingCollector collector, Continuation continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
