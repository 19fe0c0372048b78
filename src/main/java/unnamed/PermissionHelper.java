/*
 * Holds one public, mutable PermissionStore reference that callers set and read.
 */
package unnamed;

public final class PermissionHelper {
    public PermissionStore permissionStore;
}
