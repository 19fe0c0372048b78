/*
 * Holds one compile-time constant, version, which is set to 5.
 */
package unnamed;

public final class OfflineTilesSchema {
    public static final int version = 5;
}
