package unnamed

import android.bluetooth.BluetoothGatt

/** Names a Bluetooth GATT status code for logs. */
object GattStatusNames {
    fun describe(status: Int): String = when (status) {
        BluetoothGatt.GATT_SUCCESS -> "GATT_SUCCESS"
        BluetoothGatt.GATT_FAILURE -> "GATT_FAILURE"
        else -> "GATT_STATUS_$status"
    }
}
