package unnamed;

/**
 * Marker interface with no methods; implementing it only tags a type.
 */
interface Sentinel {
}
