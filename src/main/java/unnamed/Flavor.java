/*
 * Production is the only constant this enum defines.
 */
package unnamed;

public enum Flavor {
    Production
}
