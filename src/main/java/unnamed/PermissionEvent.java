package unnamed;

/** Type of the permission screen events (BluetoothPermissionChanged and the others the handlers compare against). */
public interface PermissionEvent {
}
