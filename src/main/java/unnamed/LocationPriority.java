/*
 * Three location request priorities, from highest accuracy to lowest power use.
 */
package unnamed;

public enum LocationPriority {
    HighAccuracy,
    BalancedPowerAccuracy,
    LowPower,
}
