/*
 * An immutable permission event that carries only whether Bluetooth permission was granted;
 * equality, hashing and text are all based on that one flag.
 */
package unnamed;

public final class BluetoothPermissionChanged implements PermissionEvent {
    public final boolean granted;

    public BluetoothPermissionChanged(boolean granted) {
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothPermissionChanged)) {
            return false;
        }
        // Two events are equal only when both are this exact class and their granted flags match,
        // which keeps equals consistent with hashCode.
        return this.granted == ((BluetoothPermissionChanged) obj).granted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.granted);
    }

    @Override
    public final String toString() {
        return Formatter.formatBoolean("OnBluetoothPermissionChanged(granted=", ")", this.granted);
    }
}
