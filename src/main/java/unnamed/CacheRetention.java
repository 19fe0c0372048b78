/*
 * Four constants for how long a cache is kept, starting with Off.
 */
package unnamed;

public enum CacheRetention {
    Off,
    UntilRelayout,
    UntilSourcesChanged,
    UntilMapIdle,
}
