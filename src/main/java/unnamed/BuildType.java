/*
 * Two constants, Debug then Production, with ordinals 0 and 1.
 */
package unnamed;

public enum BuildType {
    Debug,
    Production
}
