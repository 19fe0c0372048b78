/*
 * Reasons a Bluetooth LE write can fail, with Unknown as the catch-all case.
 */
package unnamed;

public enum BleWriteError {
    NotConnected,
    WriteNotAllowed,
    WriteRequestBusy,
    MissingBluetoothConnectPermission,
    ProfileServiceNotBound,
    Unknown
}
