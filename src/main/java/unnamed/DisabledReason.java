/*
 * Why something is disabled: Bluetooth or location services are off.
 */
package unnamed;

public enum DisabledReason {
    BluetoothDisabled,
    LocationServicesDisabled;

    private DisabledReason() {
    }
}
