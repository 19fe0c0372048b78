package unnamed;

/**
 * Package-private interface with no members; implementing it imposes no methods.
 */
interface Sentinel2 {
}
