/*
 * Empty interface, used only as the type of PermissionStore holders.
 */
package unnamed;

public interface PermissionStore {
}
