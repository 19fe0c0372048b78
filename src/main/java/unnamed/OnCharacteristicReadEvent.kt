/*
 * A GATT event for a characteristic read that carries the characteristic, the bytes read and a
 * status code. Its equality and hashing use the byte contents.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic

data class OnCharacteristicReadEvent(
    val characteristic: BluetoothGattCharacteristic,
    val value: ByteArray?,
    override val status: Int
) : GattEvent() {
    override fun toString(): String {
        // Prints the UUID and the byte count (0 for null) instead of the raw bytes, with the
        // status passed through GattStatusNames.describe.
        return "OnCharacteristicRead(characteristic=${characteristic.uuid}, value=${value?.size ?: 0} bytes, status=${GattStatusNames.describe(status)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCharacteristicReadEvent) return false

        if (characteristic != other.characteristic) return false
        // contentEquals compares bytes: two null arrays are equal, but null and an empty array are
        // not.
        if (!value.contentEquals(other.value)) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        var result = characteristic.hashCode()
        result = 31 * result + (value?.contentHashCode() ?: 0)
        result = 31 * result + status
        return result
    }
}
