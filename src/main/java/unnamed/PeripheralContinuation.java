/*
 * Holds the state of a suspended Peripheral.initCharacteristicsComplete call. The result and label
 * fields are read back by that method when it is re-entered.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes Peripheral.initCharacteristicsComplete.
public final class PeripheralContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Peripheral peripheral;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object initCharacteristicsComplete;

        this.result = obj;
        // The top bit of label is set before re-entry. Whatever the method returns, including a
        // suspension marker, is passed straight back to the caller.
        this.label |= Integer.MIN_VALUE;
        initCharacteristicsComplete = this.peripheral.initCharacteristicsComplete(this);
        return initCharacteristicsComplete;
    }

    public PeripheralContinuation(Peripheral peripheral, Continuation continuation3) {
        super(continuation3);
        this.peripheral = peripheral;
    }
}
