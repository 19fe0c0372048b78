/*
 * Declares a package-private interface with no members, acting as a type marker.
 */
package unnamed;

interface Marker13 {
}
