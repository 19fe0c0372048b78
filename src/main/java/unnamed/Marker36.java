/*
 * Package-private interface with no members, so it can be named only within this package.
 */
package unnamed;

interface Marker36 {
}
