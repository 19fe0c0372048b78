/*
 * Names Bluetooth adapter states and checks that the default adapter is on, using those names in
 * the error message.
 */
package unnamed

object BluetoothStates {
    /**
     * Codes 10 to 13 are Android's BluetoothAdapter state constants; any other code throws
     * UnsupportedStateException.
     */
    fun bluetoothStateName(state: Int): String = when (state) {
        10 -> "STATE_OFF"
        11 -> "STATE_TURNING_ON"
        12 -> "STATE_ON"
        13 -> "STATE_TURNING_OFF"
        else -> throw UnsupportedStateException(
            "Unsupported bluetooth state: $state, please report issue to " +
                    "https://github.com/JuulLabs/kable/issues and provide logs",
            null,
        )
    }

    /**
     * Only state 12 returns quietly; state 10, for example, throws with the message "Bluetooth was
     * STATE_OFF, but STATE_ON was required".
     */
    fun checkBluetoothEnabled() {
        val state = BluetoothAdapters.defaultAdapter().state
        if (state != 12) {
            throw BluetoothStateException(
                "Bluetooth was ${bluetoothStateName(state)}, but ${bluetoothStateName(12)} was required",
                null,
            )
        }
    }
}
