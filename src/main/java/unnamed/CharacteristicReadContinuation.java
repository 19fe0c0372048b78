/*
 * Holds the suspended state of Peripheral.readCharacteristic: invokeSuspend stores the resumed
 * result, flags the label and calls readCharacteristic again with this object.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CharacteristicReadContinuation extends ContinuationImpl {
    public Object result;
    public final Peripheral peripheral;
    public int label;
    public BluetoothGattCharacteristic characteristic;
    public GattOperation operation;

    public CharacteristicReadContinuation(Peripheral peripheral, Continuation continuation) {
        super(continuation);
        this.peripheral = peripheral;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resume of this continuation rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return peripheral.readCharacteristic(null, this);
    }
}
