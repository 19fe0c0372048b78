/*
 * Three device conditions a constraint can name: unmetered network, idle device, or charging.
 */
package unnamed;

public enum ConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
