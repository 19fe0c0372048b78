/*
 * Package-private interface with no members, usable only as a type in this package.
 */
package unnamed;

interface UnusedMarkerInterface {
}
